/*
 * Applies a (message, flag) pair to the PrivacyViewModel's state flow, with mode choosing which
 * part of CommunityGovernanceState receives it. Each branch casts the arguments, null-checks the
 * message through getClass() and writes a copy of the current state. When the flag is true, a
 * fixed literal takes the message's place. Modes other than 0, 1 and 2 take the default branch,
 * and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StatusUpdateAction2 implements BinaryOperation {
    public final int mode;
    public final PrivacyViewModel viewModel;

    public StatusUpdateAction2(PrivacyViewModel privacyViewModel, int i) {
        this.mode = i;
        this.viewModel = privacyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;


        int i = this.mode;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Mode 0 wraps the chosen message in a new CommunityLoad instead of writing a
                // plain text field.
                String str = (String) obj;
                final boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                str.getClass();
                PrivacyViewModel privacyViewModel = this.viewModel;
                mx8 mutableStateFlow = privacyViewModel.stateFlow;
                // Whenever g(previous, updated) returns false, the next pass reads the value again
                // and rebuilds the copy from it, so the written state is always derived from the
                // latest value read.
                do {
                    obj3 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.g(obj3, CommunityGovernanceState.copy((CommunityGovernanceState) obj3, null, null, null, null, null, null, null, false, null, false, null, false, null, new CommunityLoad(null, zBooleanValue ? "取证结果正在确认，可确认这一次请求" : str, false, false, 27), 16383)));
                return unit2;
            case 1:
                // Mode 1 writes the chosen message and also passes the flag itself in the next
                // argument; mode 2 and the default branch pass false there.
                final String str2 = (String) obj;
                final boolean booleanValue = ((Boolean) obj2).booleanValue();
                str2.getClass();
                PrivacyViewModel privacyViewModel2 = this.viewModel;
                mx8 mutableStateFlow2 = privacyViewModel2.stateFlow;
                do {
                    obj3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.g(obj3, CommunityGovernanceState.copy((CommunityGovernanceState) obj3, null, null, null, null, null, null, null, false, null, false, booleanValue ? "正在确认受理结果，可确认这一次提交" : str2, booleanValue, null, null, 25599)));
                return unit2;
            case 2:
                // Mode 2 and the default branch differ only in the literal used when the flag is
                // true.
                final String str3 = (String) obj;
                final boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                str3.getClass();
                PrivacyViewModel privacyViewModel3 = this.viewModel;
                mx8 mutableStateFlow3 = privacyViewModel3.stateFlow;
                do {
                    obj3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.g(obj3, CommunityGovernanceState.copy((CommunityGovernanceState) obj3, null, null, null, null, null, null, null, false, null, false, booleanValue2 ? "" : str3, false, null, null, 30719)));
                return unit2;
            default:
                final String str4 = (String) obj;
                final boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                str4.getClass();
                PrivacyViewModel privacyViewModel4 = this.viewModel;
                mx8 mutableStateFlow4 = privacyViewModel4.stateFlow;
                do {
                    obj3 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.g(obj3, CommunityGovernanceState.copy((CommunityGovernanceState) obj3, null, null, null, null, null, null, null, false, null, false, booleanValue3 ? "保存结果还在确认，请重新读取设置" : str4, false, null, null, 30719)));
                return unit2;
        }
    }
}
