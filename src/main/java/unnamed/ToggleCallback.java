/*
 * Maps a boolean switch change to a single field update in the community composer. Ids 0 to 2 set
 * one of three flags in the protection ToggleSettings, and the remaining ids set one of four flags
 * in healthFields. Each update copies the settings from the state captured at construction and
 * pushes the copy into the matching value on the actions object.
 */
package unnamed;

public final class ToggleCallback implements nx2 {
    /**
     * Ids 0 to 5 each pick a specific flag; every other id, including 6, sets the fourth health
     * flag.
     */
    public final int id;
    public final CommunityComposerActions viewModel;
    public final CommunityComposerState state;

    public ToggleCallback(CommunityComposerActions communityComposerActions, CommunityComposerState communityComposerState, int i) {
        this.id = i;
        this.viewModel = communityComposerActions;
        this.state = communityComposerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A null or non-Boolean input throws before any update is made.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions = this.viewModel;
                CommunityComposerState communityComposerState = this.state;
                // The last argument is a bit mask: 6 is binary 110, whose only clear bit, bit 0,
                // lines up with the first flag, the one argument carrying the new value; the false
                // placeholders sit at set bits.
                communityComposerActions.protection.update(ToggleSettings.copy(communityComposerState.protection, booleanValue, false, false, 6));
                break;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions2 = this.viewModel;
                CommunityComposerState communityComposerState2 = this.state;
                // Mask 5, binary 101, leaves bit 1 clear for the second flag.
                communityComposerActions2.protection.update(ToggleSettings.copy(communityComposerState2.protection, false, booleanValue2, false, 5));
                break;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions3 = this.viewModel;
                CommunityComposerState communityComposerState3 = this.state;
                // Inverted: a checked switch stores false in the third flag and an unchecked one
                // stores true. Mask 3, binary 011, leaves bit 2 clear.
                communityComposerActions3.protection.update(ToggleSettings.copy(communityComposerState3.protection, false, false, !booleanValue3, 3));
                break;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions4 = this.viewModel;
                CommunityComposerState communityComposerState4 = this.state;
                // There are four health flags, so the masks have four bits: 14 is binary 1110,
                // which leaves bit 0 clear for the first flag.
                communityComposerActions4.healthFields.update(HealthFields.copy(communityComposerState4.healthFields, booleanValue4, false, false, false, 14));
                break;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions5 = this.viewModel;
                CommunityComposerState communityComposerState5 = this.state;
                // Mask 13, binary 1101, targets the second flag.
                communityComposerActions5.healthFields.update(HealthFields.copy(communityComposerState5.healthFields, false, booleanValue5, false, false, 13));
                break;
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions6 = this.viewModel;
                CommunityComposerState communityComposerState6 = this.state;
                // Mask 11, binary 1011, targets the third flag.
                communityComposerActions6.healthFields.update(HealthFields.copy(communityComposerState6.healthFields, false, false, booleanValue6, false, 11));
                break;
            default:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                CommunityComposerActions communityComposerActions7 = this.viewModel;
                CommunityComposerState communityComposerState7 = this.state;
                // Mask 7, binary 0111, targets the fourth flag.
                communityComposerActions7.healthFields.update(HealthFields.copy(communityComposerState7.healthFields, false, false, false, booleanValue7, 7));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
