/*
 * A checked exception that keeps the failing MemoryTurn and appends its name() to "Memory turn "
 * as the message.
 */
package unnamed;

public final class MemoryTurnException extends Exception {
    public final MemoryTurn turn;

    public MemoryTurnException(final MemoryTurn memoryTurn) {
        super("Memory turn ".concat(memoryTurn.name()));
        this.turn = memoryTurn;
    }
}
