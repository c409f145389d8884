/*
 * Gathers the capture screen's views into final fields, typed by their actual widget classes,
 * including the CameraX PreviewView that shows a camera feed. The only code is the constructor's
 * field-by-field copy, so binding a camera use case, running a countdown or updating the step dots
 * does not happen in this class.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_biometric_capture.xml: its root and the views the screen looks up, by id. */
public final class ActivityBiometricCaptureBinding {

    /**
     * layoutRoot and root are both ConstraintLayout and come from separate parameters; nothing
     * here ties them to the same view.
     */
    public final ConstraintLayout layoutRoot;
    public final ImageButton btnBack;
    public final Button btnCapture;
    /**
     * btnGallery and btnSkip are TextViews, unlike btnCapture and btnRetake, so Button-specific
     * APIs need a cast on them, while a click listener works on any View.
     */
    public final TextView btnGallery;
    public final Button btnRetake;
    public final TextView btnSkip;
    public final FrameLayout flCameraPreview;
    public final FrameLayout flCountdown;
    public final ImageView ivGuideSilhouette;
    public final ImageView ivPreviewPhoto;
    public final LinearLayout layoutFooter;
    public final LinearLayout layoutHeader;
    /**
     * A CameraX Preview use case shows frames here only after it is given this view's surface
     * provider.
     */
    public final PreviewView previewView;
    public final ConstraintLayout root;
    public final TextView tvCountdown;
    public final TextView tvHeaderTitle;
    public final TextView tvInstruction;
    public final View vGuideOverlay;
    /**
     * Plain View instances, so only generic properties such as background and visibility can be
     * changed without a cast.
     */
    public final View viewStep1Dot;
    public final View viewStep2Dot;
    public final View viewStep3Dot;
    public final View viewStepLine1;
    public final View viewStepLine2;

    /**
     * Twenty-three parameters matched by position to the fields in declaration order; there is no
     * null check, and a wrong or missing view fails only when that field is used.
     */
    public ActivityBiometricCaptureBinding(ConstraintLayout layoutRoot, ImageButton btnBack, Button btnCapture,
            TextView btnGallery, Button btnRetake, TextView btnSkip, FrameLayout flCameraPreview,
            FrameLayout flCountdown, ImageView ivGuideSilhouette, ImageView ivPreviewPhoto,
            LinearLayout layoutFooter, LinearLayout layoutHeader, PreviewView previewView,
            ConstraintLayout root, TextView tvCountdown, TextView tvHeaderTitle,
            TextView tvInstruction, View vGuideOverlay, View viewStep1Dot, View viewStep2Dot,
            View viewStep3Dot, View viewStepLine1, View viewStepLine2) {
        this.layoutRoot = layoutRoot;
        this.btnBack = btnBack;
        this.btnCapture = btnCapture;
        this.btnGallery = btnGallery;
        this.btnRetake = btnRetake;
        this.btnSkip = btnSkip;
        this.flCameraPreview = flCameraPreview;
        this.flCountdown = flCountdown;
        this.ivGuideSilhouette = ivGuideSilhouette;
        this.ivPreviewPhoto = ivPreviewPhoto;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.previewView = previewView;
        this.root = root;
        this.tvCountdown = tvCountdown;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvInstruction = tvInstruction;
        this.vGuideOverlay = vGuideOverlay;
        this.viewStep1Dot = viewStep1Dot;
        this.viewStep2Dot = viewStep2Dot;
        this.viewStep3Dot = viewStep3Dot;
        this.viewStepLine1 = viewStepLine1;
        this.viewStepLine2 = viewStepLine2;
    }
}
