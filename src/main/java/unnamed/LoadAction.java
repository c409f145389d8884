/*
 * Publishes a LegalPage into a MutableState each time a() runs, and stateIndex decides how the
 * page is built. Cases 0 and 2 call ComposeBlocks.buildAgreementText with false. Cases 1 and 3,
 * and every other index, call it with true. Case 4 builds the page directly from source.text under
 * a fixed title.
 */
package unnamed;

import kotlin.Unit;

public final class LoadAction implements lx2 {
    /**
     * Selects the branch in a(). Only 0 to 4 have their own cases, so a negative or larger index
     * takes the default branch, which behaves like cases 1 and 3.
     */
    public final int stateIndex;
    public final LegalDocuments source;
    public final MutableState sink;

    public LoadAction(LegalDocuments source, MutableState sink, int stateIndex) {
        this.stateIndex = stateIndex;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final Object a() {
        MutableState mutableState;
        LegalPage legalPage;
        LegalDocuments legalDocuments;
        switch (this.stateIndex) {
            case 0:
                mutableState = this.sink;
                legalDocuments = this.source;
                legalPage = ComposeBlocks.buildAgreementText(legalDocuments, false);
                mutableState.setValue(legalPage);
                return Unit.INSTANCE;
            case 1:
                mutableState = this.sink;
                legalDocuments = this.source;
                legalPage = ComposeBlocks.buildAgreementText(legalDocuments, true);
                mutableState.setValue(legalPage);
                return Unit.INSTANCE;
            case 2:
                mutableState = this.sink;
                legalDocuments = this.source;
                legalPage = ComposeBlocks.buildAgreementText(legalDocuments, false);
                mutableState.setValue(legalPage);
                return Unit.INSTANCE;
            case 3:
                mutableState = this.sink;
                legalDocuments = this.source;
                legalPage = ComposeBlocks.buildAgreementText(legalDocuments, true);
                mutableState.setValue(legalPage);
                return Unit.INSTANCE;
            case 4:
                MutableState pageState = this.sink;
                String title = "会员服务协议";
                String text = this.source.text;
                // A null text becomes an empty string, so the page built below always gets a
                // non-null body while its two trailing fields stay null.
                if (text == null) {
                    text = "";
                }
                LegalPage page = new LegalPage(title, text, null, null);
                pageState.setValue(page);
                return Unit.INSTANCE;
            default:
                mutableState = this.sink;
                legalDocuments = this.source;
                legalPage = ComposeBlocks.buildAgreementText(legalDocuments, true);
                mutableState.setValue(legalPage);
                return Unit.INSTANCE;
        }
    }
}
