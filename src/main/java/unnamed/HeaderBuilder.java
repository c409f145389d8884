/*
 * Plays three roles depending on the constructor. It builds a header list, with names and values
 * stored as alternating entries in one ArrayList. It transforms report history entries into date
 * and note pairs. It also acts as a composable three-argument lambda that draws a caption from a
 * health UI state. The list constructors leave state null, and the state constructor leaves
 * headers null, so each instance supports only the role it was built for.
 */
package unnamed;

import kotlin.Unit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

public final class HeaderBuilder implements Sequence, ThreeArgFunction {
    /**
     * Invariant: even indexes hold names and odd indexes hold trimmed values, so the size is
     * always even.
     */
    public final ArrayList headers;
	public final int kind;
	public final HealthUiState state;

    public HeaderBuilder() {
        // An initial capacity of 20 leaves room for ten name and value pairs before the list
        // grows.
        this.headers = new ArrayList(20);
        this.kind = 0;
        this.state = null;
    }

    @Override
    public Object transform(Object it) {
        ReportHistoryEntry dayRecord = (ReportHistoryEntry) it;
        LocalDate localDate = dayRecord.date;
        String note = dayRecord.note;
        return new Pair2(localDate, note);
    }

    /**
     * Validates both name and value through HeaderChecks before appending. appendHeader skips all
     * validation.
     */
    public void addHeader(String name, String value) {
        name.getClass();
        value.getClass();
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        appendHeader(name, value);
    }

    public void appendHeader(String name, String value) {
        name.getClass();
        value.getClass();
        this.headers.add(name);
        // Only the value is trimmed; the name is stored exactly as given.
        this.headers.add(Strings.trim(value).toString());
    }

    /**
     * Checks the name here: it must be non-empty and every character must lie from '!' up to 126,
     * which rules out spaces and control characters. For example "X-Id" passes, while "X Id" fails
     * at index 1 with char 0x20. The value is not checked at all.
     */
    public void addChecked(String name, String value) {
        name.getClass();
        value.getClass();
        if (name.length() > 0) {
            int i = 0;
            int length = name.length();
            while (i < length) {
                char cs = name.charAt(i);
                if ('!' <= cs && cs < 127) {
                    i++;
                } else {
                    Preconditions2.failArgument(ArrayChecks.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(cs), Integer.valueOf(i), name));
                    // The return keeps an invalid name from being appended.
                    return;
                }
            }
            appendHeader(name, value);
            return;
        }
        Preconditions2.failRequirement("name is empty");
    }

    public Headers2 build() {
        // The resulting String array keeps the alternating name and value layout.
        Object[] objectsArray = this.headers.toArray(new String[0]);
        return new Headers2((String[]) objectsArray);
    }

    /**
     * Removes every pair whose name matches ignoring case, visiting even indexes only. After a
     * removal, i steps back by 2 so the same index is checked again. For [A,1,a,2,B,3] and "a": at
     * i=0 two pairs go in turn, leaving [B,3], and then i=2 ends the loop.
     */
    public void removeAll(String name) {
        int i = 0;
        while (i < this.headers.size()) {
            if (name.equalsIgnoreCase((String) this.headers.get(i))) {
                this.headers.remove(i);
                this.headers.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    @Override
    public Iterator iterator() {
        // Yields names and values interleaved, not pairs.
        return this.headers.iterator();
    }

    public HeaderBuilder(ArrayList arrayList) {
        this.headers = arrayList;
        this.kind = 0;
        this.state = null;
    }

	public HeaderBuilder(HealthUiState state, int kind) {
		this.kind = kind;
		this.state = state;
		this.headers = null;
	}
	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		int kind = this.kind;
		Unit unit2 = Unit.INSTANCE;
		HealthUiState state = this.state;
		PanelScope panelScope = (PanelScope) object;
		Composer screenContent = (Composer) object2;
		int layoutToken = ((Integer) object3).intValue();
		switch (kind) {
			case 0:
				panelScope.getClass();
				if (screenContent.shouldCompose(layoutToken & 1, (layoutToken & 0x11) != 16)) {
					CommunityComposablesKt.Caption(state.notice, null, screenContent, 0);
				} else {
					screenContent.skipContent();
				}
				return unit2;
			default:
				panelScope.getClass();
				if (screenContent.shouldCompose(layoutToken & 1, (layoutToken & 0x11) != 16)) {
					CommunityComposablesKt.Caption(state.notice, null, screenContent, 0);
				} else {
					screenContent.skipContent();
				}
				return unit2;
		}
	}
}

