/*
 * Suspension frame for PageLoader.loadPage, holding its label, result and saved locals between
 * suspensions.
 */
package unnamed;

public final class RegionLoadContinuation extends Continuation2
{
    public Object result;
    public int label;
    public String token;
    public AccessLock filter;
    public Account fallback;
    public int pageSize;
    public Filter2 page;
    public Account response;
    public int pageIndex;
    public PageLoader loader;
    public final PageLoader owner;

    public RegionLoadContinuation(PageLoader owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, so loadPage works from its
        // saved fields instead of the null and zero arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, null, 0, null, this);
    }
}
