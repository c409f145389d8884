/*
 * Drives PlanConnectionPool, the main back stack, through navigate, navigateFrom, navigateOrPopTo,
 * switchTab and setStack. After each call the test checks the stack, the top and previous entries,
 * the current tab and destination, and the last transition. The stack starts with the HOME tab
 * entry. Each pushed page gets a PageKey with a counter that keeps growing. Entries dropped from
 * the stack are passed to the callback set with setThird, which collects them into removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;

/** The main navigation's back stack (MainActivity's navigation): push, pop-to, tab switch, back. */
public class MainNavigationTest {
    private final ContentTarget messages = MessageListTarget.INSTANCE;
    private final ContentTarget home = HomeTarget.INSTANCE;
    private final ContentTarget heart = new Detection(SensorType.HEART);
    private PlanConnectionPool nav;
    private final List<Object> removed = new ArrayList<>();

    @Before
    public void setUp() {
        nav = new PlanConnectionPool();
        // The callback receives the list of dropped entries; it returns Unit because this Kotlin
        // function type must return a value.
        nav.setThird((kotlin.jvm.functions.Function1<Object, Object>) pages -> {
            removed.addAll((List<?>) pages);
            return Unit.INSTANCE;
        });
    }

    private Object transition() {
        // getSecond holds a ParcelableMutableState whose value is the type of the most recent
        // transition.
        return ((ParcelableMutableState) nav.getSecond()).getValue();
    }

    @Test
    public void navigatePushesANewPageAndPopsBackToOneAlreadyOnTheStack() {
        nav.navigate(messages);
        nav.navigate(heart);
        // Pages are numbered 1 and 2 in the order they were pushed.
        assertEquals(Arrays.asList(new TabKey(Tab.HOME), new PageKey(messages, 1), new PageKey(heart, 2)), nav.stack());
        assertEquals(NavTransitionType.PUSH, transition());
        assertEquals(heart, nav.currentDestination());

        // messages is already on the stack, so navigating to it pops back to it instead of pushing
        // a duplicate, and heart's entry is reported as removed.
        nav.navigate(messages);
        assertEquals(Arrays.asList(new TabKey(Tab.HOME), new PageKey(messages, 1)), nav.stack());
        assertEquals(NavTransitionType.POP, transition());
        assertEquals(Arrays.asList(new PageKey(heart, 2)), removed);

        // Navigating to the page already on top changes nothing, and the transition is NONE.
        nav.navigate(messages);
        assertEquals(NavTransitionType.NONE, transition());
        assertEquals(2, nav.stack().size());
        // a page that is not on top is not left from a stale entry
        assertFalse(nav.navigateFrom(new TabKey(Tab.HOME), heart));
        assertTrue(nav.navigateFrom(new PageKey(messages, 1), heart));
        // The new entry is numbered 3, not 2, so it never equals the heart entry that was popped
        // earlier.
        assertEquals(new PageKey(heart, 3), nav.topEntry());
    }

    @Test
    public void navigateOrPopToKeepsThePageAndDropsWhatLiesAbove() {
        // HomeTarget is a page pushed above the HOME tab entry, not the tab itself.
        nav.navigateOrPopTo(home);
        nav.navigateOrPopTo(messages);
        nav.navigateOrPopTo(heart);
        // Popping back to messages drops heart; home stays below it.
        nav.navigateOrPopTo(messages);
        assertEquals(Arrays.asList(new TabKey(Tab.HOME), new PageKey(home, 1), new PageKey(messages, 2)), nav.stack());
        assertEquals(NavTransitionType.POP, transition());
        assertTrue(nav.contains(home));
        assertFalse(nav.contains(heart));
    }

    @Test
    public void switchTabAddsATabPopsBackToOneOnTheStackAndBackEndsOnHome() {
        // HEALTH is not on the stack, so its tab entry is pushed on top of HOME.
        nav.switchTab(Tab.HEALTH);
        assertEquals(Arrays.asList(new TabKey(Tab.HOME), new TabKey(Tab.HEALTH)), nav.stack());
        assertEquals(NavTransitionType.SWITCH, transition());
        assertEquals(Tab.HEALTH, nav.currentTab());
        // A tab entry on top has no page destination.
        assertNull(nav.currentDestination());

        nav.navigate(heart);
        // A page pushed over the HEALTH tab still counts as being in that tab.
        assertEquals(Tab.HEALTH, nav.currentTab());
        assertEquals(new TabKey(Tab.HEALTH), nav.previousEntry());

        // HOME is already on the stack, so switching to it pops everything above it. The removed
        // entries are reported from bottom to top.
        nav.switchTab(Tab.HOME);
        assertEquals(Arrays.asList(new TabKey(Tab.HOME)), nav.stack());
        assertEquals(NavTransitionType.POP, transition());
        assertEquals(Arrays.asList(new TabKey(Tab.HEALTH), new PageKey(heart, 1)), removed);
        // A stack with a single entry has no previous entry.
        assertNull(nav.previousEntry());

        nav.setStack(Arrays.asList(new TabKey(Tab.SHOP)), NavTransitionType.SWITCH);
        // Even a stack without HOME reports the HOME tab as the entry before it, so back ends on
        // home.
        assertEquals(new TabKey(Tab.HOME), nav.previousEntry());
    }
}
