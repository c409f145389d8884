package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The app's name for androidx's ComponentActivity: its activities get the lifecycle, view model store,
 * saved state and default view model factory from it.
 */
public class ActivityContext extends ComponentActivity {
}
