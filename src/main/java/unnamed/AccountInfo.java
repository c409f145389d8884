/*
 * Immutable account record filled in one pass from an AccountInfoBuilder. The constructor copies
 * each of the builder's eleven values into a matching public final field, so the object cannot
 * change after it is built.
 */
package unnamed;

public final class AccountInfo {
    public final String accountId;
    public final String displayName;
    public final String email;
    public final String avatarUrl;
    public final AccountStatus status;
    public final String source;
    /**
     * The boxed Boolean and Integer fields accept null, so a null value in the builder stays null
     * here instead of failing during unboxing.
     */
    public final Boolean isSaved;
    public final Boolean isEnabled;
    public final Boolean isVisible;
    public final Integer count;
    public final Integer limit;

    public AccountInfo(AccountInfoBuilder builder) {
        this.accountId = (String) builder.accountId;
        this.displayName = (String) builder.displayName;
        this.email = (String) builder.email;
        this.avatarUrl = (String) builder.avatarUrl;
        this.status = (AccountStatus) builder.status;
        this.source = (String) builder.source;
        this.isSaved = (Boolean) builder.isSaved;
        this.isEnabled = (Boolean) builder.isEnabled;
        this.isVisible = (Boolean) builder.isVisible;
        this.count = (Integer) builder.count;
        this.limit = (Integer) builder.limit;
    }
}
