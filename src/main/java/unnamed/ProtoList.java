/*
 * Random-access list type that adds slice, which takes one int index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList slice(int index);
}
