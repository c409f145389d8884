/*
 * Runs one of four unrelated deferred actions, picked by mode, on four untyped slots that run()
 * casts back to the types that mode expects. Mode 0 calls menuInfo.b.c(false) while the popup's z
 * flag is raised and may then pass an item to menu.q. Mode 1 applies lxa.i to a view and starts an
 * animator. Mode 2 fails a pending continuation at most once, and any other mode fills a new fp1
 * from account, locale and holder data and hands it on. The constructors only store the slots, so
 * a wrong argument order shows up only when run() executes, as a ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionTask6 implements Runnable {
    /**
     * Selects the branch in run(); 0, 1 and 2 have their own cases and every other value takes the
     * default branch.
     */
    public final int mode;
    /**
     * The meaning of each slot depends on the mode: first is a menu info in mode 0, a View in mode
     * 1, an AtomicBoolean in mode 2 and an shc in the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic form: the mode comes last and the objects fill first to fourth in argument order.
     */
    public ActionTask6(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Mode 0 form: the holder is the first argument but lands in fourth, and the other three shift
     * into first to third, matching the casts in case 0.
     */
    public ActionTask6(rva holder, zs0 menuInfo, zt5 menuItem, rt5 menu) {
        this.mode = 0;
        this.fourth = holder;
        this.first = menuInfo;
        this.second = menuItem;
        this.third = menu;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        // Used only as the loop counter over system locales in the default branch.
        int index = 0;
        switch (currentMode) {
            case 0:
                at0 popup = (at0) ((rva) this.fourth).a;
                zs0 menuInfo = (zs0) this.first;
                zt5 menuItem = (zt5) this.second;
                rt5 menu = (rt5) this.third;
                // menuInfo may be null, and then only the submenu check runs; popup.z is true only
                // for the duration of menuInfo.b.c(false).
                if (menuInfo != null) {
                    popup.z = true;
                    menuInfo.b.c(false);
                    popup.z = false;
                }
                // menu.q is called only for an item that is both enabled and has a submenu; in
                // every other case nothing further happens.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    menu.q(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                View view = (View) this.first;
                qxa animation = (qxa) this.second;
                yh8 bounds = (yh8) this.third;
                ValueAnimator valueAnimator = (ValueAnimator) this.fourth;
                lxa.i(view, animation, bounds);
                valueAnimator.start();
                return;
            case 2:
                ConnectionSession connectionSession = (ConnectionSession) this.third;
                GattSession gattSession = (GattSession) this.fourth;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                bp0 continuation = (bp0) this.second;
                // The checks short-circuit left to right, so compareAndSet is tried only when the
                // session is still current, matches, and s() is a p86. Only one run sharing this
                // AtomicBoolean can fail the continuation; later runs see true and return without
                // touching it.
                if (connectionSession.currentSession == gattSession && connectionSession.matches(gattSession) && (continuation.s() instanceof p86) && atomicBoolean.compareAndSet(false, true)) {
                    UnexpectedStateException exception = new UnexpectedStateException("Settings queue completion unconfirmed");
                    continuation.f(new FailureResult(exception));
                    return;
                }
                return;
            default:
                shc localeHolder = (shc) this.first;
                ki downloadSource = (ki) this.second;
                occ recordSource = (occ) this.third;
                String str = (String) this.fourth;
                // authHelper.c is set before the account info is read, so the same helper carries
                // the record source when downloadSource is handed on.
                or authHelper = (or) downloadSource.c;
                authHelper.c = recordSource;
                pgc accountInfo = (pgc) authHelper.b;
                String avatarUrl;
                // accountInfo.d is used, after being passed to abc.g, only when accountInfo is
                // non-null and qcc.f on it is false; otherwise the literal "NA" is used.
                if (accountInfo != null && !qcc.f(avatarUrl = accountInfo.d)) {
                    abc.g(avatarUrl);
                } else {
                    avatarUrl = "NA";
                }
                fp1 applier = new fp1(0);
                applier.a = localeHolder.a;
                applier.b = localeHolder.b;
                ipb locales;
                // The system locale tag list is built once and cached in shc.k. Holding the
                // shc.class lock means concurrent runs either build it once or reuse the cached
                // list.
                synchronized (shc.class) {
                    locales = shc.k;
                    if (locales == null) {
                        v05 localeList = v05.e(Resources.getSystem().getConfiguration().getLocales());
                        Object[] tags = new Object[4];
                        int count = 0;
                        while (index < localeList.d()) {
                            Locale locale = localeList.b(index);
                            j03 archiveRef = b51.a;
                            String language = locale.toLanguageTag();
                            // getClass() throws NullPointerException before a null tag could be
                            // stored.
                            language.getClass();
                            int nextCount = count + 1;
                            int length = tags.length;
                            if (length < nextCount) {
                                // Growth is about 1.5x plus one: from 4 slots, the fifth tag grows
                                // the array to 7 and the eighth to 11. A still-too-small size
                                // becomes twice the highest bit of count, and a negative size from
                                // overflow is clamped to Integer.MAX_VALUE.
                                int capacity = length + (length >> 1) + 1;
                                if (capacity < nextCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    capacity = highestOneBit + highestOneBit;
                                }
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, capacity);
                            }
                            tags[count] = language;
                            index++;
                            count = nextCount;
                        }
                        // count is passed because the grown array may be longer than the number of
                        // tags stored.
                        locales = dob.o(count, tags);
                        shc.k = locales;
                    }
                }
                applier.e = locales;
                applier.h = Boolean.TRUE;
                applier.d = avatarUrl;
                applier.c = str;
                // The value of localeHolder.f.c() is used when localeHolder.f.e() is true;
                // otherwise localeHolder.d.a() supplies it.
                applier.f = localeHolder.f.e() ? (String) localeHolder.f.c() : localeHolder.d.a();
                applier.j = 10;
                applier.k = localeHolder.h;
                // The filled fp1 is attached before localeHolder.c.a receives downloadSource, so
                // the receiver sees the completed request.
                downloadSource.d = applier;
                localeHolder.c.a(downloadSource);
                return;
        }
    }
}
