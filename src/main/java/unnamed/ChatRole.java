/*
 * Three roles, each storing its lowercase string in value.
 */
package unnamed;

public enum ChatRole {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant");

    public final String value;

    ChatRole(String str) {
        this.value = str;
    }
}
