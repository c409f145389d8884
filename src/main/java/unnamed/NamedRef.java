/*
 * Final Request3 subtype holding a RefOwner and a name, both fixed at construction.
 */
package unnamed;

public final class NamedRef extends Request3 {
    public final RefOwner owner;
    public final String name;

    public NamedRef(RefOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
