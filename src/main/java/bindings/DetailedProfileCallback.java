package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.obvato.timelandapp.ui.companion.PalmHeatmapView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/** The same shared view binding as {@link databinding.DetailedProfileCallback}, under the name the palm result screen imports. */
public class DetailedProfileCallback extends databinding.DetailedProfileCallback {

    /** The views of PalmAnalysisResultActivity. */
    public DetailedProfileCallback(ConstraintLayout rootLayout, ImageButton btnBack,
            TextView btnRetry, FrameLayout btnSend, MaterialCardView cardActions,
            MaterialCardView cardAcupressure, MaterialCardView cardFeatures,
            MaterialCardView cardHero, Chip chipAskDiet, Chip chipAskLines, Chip chipAskMassage,
            EditText etQuestion, ImageView ivPalmPhoto, LinearLayout layoutComposerContainer,
            LinearLayout layoutHeader, LinearLayout layoutZoneCards, PalmHeatmapView palmHeatmap,
            ConstraintLayout rootView, RecyclerView rvChat, NestedScrollView scrollContent,
            TextView tvActions, TextView tvAcupressure, TextView tvAnalysisSummary,
            TextView tvChatTitle, TextView tvConstitution, TextView tvConstitutionTitle,
            TextView tvToolbarTitle, TextView tvZones, View viewEnergyGlow) {
        super(rootLayout, btnBack, btnRetry, btnSend, cardActions, cardAcupressure, cardFeatures, cardHero, chipAskDiet, chipAskLines, chipAskMassage, etQuestion, ivPalmPhoto, layoutComposerContainer, layoutHeader, layoutZoneCards, palmHeatmap, rootView, rvChat, scrollContent, tvActions, tvAcupressure, tvAnalysisSummary, tvChatTitle, tvConstitution, tvConstitutionTitle, tvToolbarTitle, tvZones, viewEnergyGlow);
    }
}
