/*
 * Compose helpers that draw an icon, either alone at 24 dp or inside a 48 dp clickable button,
 * plus a blocking bridge that runs a coroutine block to completion on the calling thread. Both
 * composables follow one pattern: open a restart group, fold each parameter's change state into a
 * bit mask, run or skip the body, then register a restarter that replays the call. runBlocking
 * drives an event loop while it waits and turns a failed result back into a thrown exception.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.CompletedExceptionally;

public abstract class ComposeUtilsKt {
    public static final StaticValueLocal LOCAL = new StaticValueLocal(new DefaultValueFactory(26));

    // Icon button of 48 dp whose content is the icon of the given type.
    public static final void iconActionButton(IconType iconType, String contentDescription, NoArgCallback onClick, Modifier modifier, long tint, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1219135366);
        int dirty;

        // Each parameter owns a slot in changed; when the caller left it at zero, the composer is
        // asked and the slot gets 4 on a change or 2 when unchanged. The iconType slot (mask 6) is
        // compared by its ordinal.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(iconType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }

        int modifierDefault = defaults & 8;
        Modifier currentModifier;

        // A defaulted parameter gets both slot bits set (here 0xc00) and is never compared; its
        // real default is substituted only once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }

        int tintDefault = defaults & 0x10;

        if (tintDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(tint) ? 16384 : 8192;
        }

        // The slot at 0x30000 is always marked; a defaulted enabled uses 0x1b0000, which sets that
        // slot and the enabled slot 0x180000 together.
        int flags = 0x30000 | dirty;
        int enabledDefault = defaults & 0x40;

        if (enabledDefault != 0) {
            flags = 0x1b0000 | dirty;
        } else if ((changed & 0x180000) == 0) {
            flags |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }

        boolean currentEnabled = true;

        // 0x92493 keeps bit 0 and the low bit of every slot, and 599186 equals 0x92492. The body
        // is therefore skipped only when bit 0 is clear and every slot holds 2 or 6; a slot of 4
        // forces the run.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyChainedStep.INSTANCE;
            }

            if (tintDefault != 0) {
                tint = ColorValues.UNSPECIFIED;
            }

            if (enabledDefault == 0) {
                currentEnabled = enabled;
            }

            // The flags are remapped for iconButton: onClick's slot moves from 0x180 to 0x6 (shift
            // 6), enabled's from 0x180000 to 0x180 (shift 12), 0x180000 marks the content lambda's
            // slot, and the trailing 56 (bits 3 to 5) defaults the three null arguments.
            IconButtons.iconButton(onClick, SizeModifiers.size(currentModifier, 48.0F), currentEnabled, null, null, null,
                    ComposeSupport2.rememberLambda(-983227624, new SwitchContent(iconType, contentDescription, currentEnabled, tint, 2), composer), composer,
                    flags >> 6 & 0xe | 0x180000 | flags >> 12 & 0x380, 56);
        } else {
            composer.skipToGroupEnd();
            currentEnabled = enabled;
        }

        cn7 scope = composer.endRestartGroup();

        if (scope != null) {
            // The restarter captures the resolved modifier, tint and enabled with the original
            // changed and defaults masks, so recomposition can call this function again with the
            // same inputs.
            scope.callback = new IconButtonRestarter(iconType, contentDescription, onClick, currentModifier, tint, currentEnabled, changed, defaults);
        }
    }

    // Icon of 24 dp; shows the active image of the type when active is set.
    public static final void actionIcon(IconType iconType, Modifier modifier, String contentDescription, long tint, boolean active, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(567579255);
        int dirty;

        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(iconType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        Modifier currentModifier;

        // Slot masks here are modifier 0x30, description 0x180, tint 0xc00 and active 0x6000; a
        // defaulted one is marked with both its bits set.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }

        int descriptionDefault = defaults & 4;
        String currentDescription;

        if (descriptionDefault != 0) {
            dirty |= 0x180;
            currentDescription = contentDescription;
        } else if ((changed & 0x180) == 0) {
            currentDescription = contentDescription;
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        } else {
            currentDescription = contentDescription;
        }

        int tintDefault = defaults & 8;

        if (tintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(tint) ? 2048 : 1024;
        }

        int activeDefault = defaults & 0x10;

        if (activeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(active) ? 16384 : 8192;
        }

        // 9362 is 0x2492, the mask 0x2493 without bit 0, so the body runs unless bit 0 is clear
        // and all five slots carry the value-2 bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = EmptyChainedStep.INSTANCE;
            }

            if (descriptionDefault != 0) {
                currentDescription = null;
            }

            if (tintDefault != 0) {
                tint = ColorValues.UNSPECIFIED;
            }

            if (activeDefault != 0) {
                active = false;
            }

            // The painter comes from active; the flags move the description slot from 0x180 to
            // 0x30 (shift 3), keep tint's slot within 0x1c00, and add 8 for the painter slot.
            IconViews.icon(PainterResources.load(active ? iconType.activeIcon : iconType.icon, composer, 0), currentDescription,
                    SizeModifiers.size(currentModifier, 24.0F), tint, composer, dirty & 0x1c00 | (dirty >> 3 & 0x70 | 8), 0);
        } else {
            composer.skipToGroupEnd();
        }

        cn7 scope = composer.endRestartGroup();

        if (scope != null) {
            scope.callback = new ReloadInvoker(iconType, currentModifier, currentDescription, tint, active, changed, defaults);
        }
    }

    // Runs the block on an event loop and parks the calling thread until it completes.
    public static final Object runBlocking(TaskContext context, BinaryOperation block) {
        try {
            Thread currentThread = Thread.currentThread();
            InterceptorKey key = InterceptorKey.INSTANCE;
            Interceptor interceptor = (Interceptor) context.get(key);
            GlobalTaskScope scope = GlobalTaskScope.INSTANCE;
            TaskEventLoop eventLoop;
            TaskContext newContext;

            // Without an interceptor, the thread's current event loop is added to the context and
            // becomes the loop to drive; with one, the thread-local loop is taken as is and may be
            // null.
            if (interceptor == null) {
                eventLoop = ThreadEventLoops.current();
                newContext = ContextFactory.newContext(scope, context.plus(eventLoop), true);
                BackgroundDispatcher dispatcher = TaskDispatchers.DEFAULT;

                // DEFAULT is added only when the new context still has no interceptor, so an
                // interceptor the caller supplied is kept.
                if (newContext != dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            } else {
                eventLoop = (TaskEventLoop) ThreadEventLoops.LOCAL.get();
                newContext = ContextFactory.newContext(scope, context, true);
                BackgroundDispatcher dispatcher = TaskDispatchers.DEFAULT;

                if (newContext != dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher);
                }
            }

            BlockingTask task = new BlockingTask(newContext, currentThread, eventLoop);
            task.start(CoroutineStart.DEFAULT, task, block);
            TaskEventLoop taskLoop = task.eventLoop;

            if (taskLoop != null) {
                int defaultMask = TaskEventLoop.DEFAULT_MASK;
                taskLoop.acquire(false);
            }

            try {
                while (true) {
                    // The loop gives the wait time on each round; with no loop the thread parks
                    // with no deadline until it is unparked or interrupted.
                    long parkNanos = taskLoop != null ? taskLoop.nextDeadline() : Long.MAX_VALUE;
                    if (task.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(task, parkNanos);
                    // An interrupt cancels the task with InterruptedException, but waiting
                    // continues until the task reports completion.
                    if (Thread.interrupted()) {
                        task.cancelWith(new InterruptedException());
                    }
                }
            } finally {
                if (taskLoop != null) {
                    int defaultMask = TaskEventLoop.DEFAULT_MASK;
                    taskLoop.release(false);
                }
            }

            // A failed task leaves a CompletedExceptionally state whose cause is rethrown; any
            // other state is returned as the result.
            Object result = StateBoxes.unbox(task.getState());
            CompletedExceptionally failure;

            if (result instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) result;
            } else {
                failure = null;
            }

            if (failure != null) {
                throw failure.cause;
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
