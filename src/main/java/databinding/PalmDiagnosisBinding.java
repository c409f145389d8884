/*
 * Holds the palm capture screen's views as final references for the screen to read. The views are
 * handed in already found; the class does no lookup and keeps no other state.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** View binding of activity_palm_diagnosis.xml: its root and the views the screen looks up, by id. */
public final class PalmDiagnosisBinding {

    public final ConstraintLayout root;
    public final ImageButton btnBack;
    /**
     * Typed as a TextView even though it is named as a button, so the screen can use only TextView
     * and View methods on it.
     */
    public final TextView btnBackgroundLoad;
    public final ImageButton btnCapture;
    public final ImageButton btnFlashlight;
    public final ImageButton btnGallery;
    public final Button btnGuideOk;
    public final ImageButton btnHistory;
    public final MaterialCardView cardScanningOverlay;
    public final ImageView ivPalmGuide;
    public final LinearLayout layoutGuideOverlay;
    public final TextView tvInstruction;
    public final TextView tvScanningText;
    /**
     * A CameraX PreviewView, the surface that a camera Preview use case draws into once the screen
     * attaches it.
     */
    public final PreviewView viewFinder;
    public final View viewOverlayDarken;
    public final View viewScanLine;

    public PalmDiagnosisBinding(ConstraintLayout root, ImageButton btnBack,
            TextView btnBackgroundLoad, ImageButton btnCapture, ImageButton btnFlashlight,
            ImageButton btnGallery, Button btnGuideOk, ImageButton btnHistory,
            MaterialCardView cardScanningOverlay, ImageView ivPalmGuide,
            LinearLayout layoutGuideOverlay, TextView tvInstruction, TextView tvScanningText,
            PreviewView viewFinder, View viewOverlayDarken, View viewScanLine) {
        // Arguments map to fields by position alone. btnCapture, btnFlashlight and btnGallery are
        // adjacent ImageButtons, and tvInstruction and tvScanningText are adjacent TextViews, so
        // swapping one pair at the call site compiles and silently mis-wires the views.
        this.root = root;
        this.btnBack = btnBack;
        this.btnBackgroundLoad = btnBackgroundLoad;
        this.btnCapture = btnCapture;
        this.btnFlashlight = btnFlashlight;
        this.btnGallery = btnGallery;
        this.btnGuideOk = btnGuideOk;
        this.btnHistory = btnHistory;
        this.cardScanningOverlay = cardScanningOverlay;
        this.ivPalmGuide = ivPalmGuide;
        this.layoutGuideOverlay = layoutGuideOverlay;
        this.tvInstruction = tvInstruction;
        this.tvScanningText = tvScanningText;
        this.viewFinder = viewFinder;
        this.viewOverlayDarken = viewOverlayDarken;
        this.viewScanLine = viewScanLine;
    }
}
