/*
 * Stores every argument of a WatchConnectionScreen call except the five supplied at composition
 * time. This lets the screen be passed around as a five-argument function of a column scope, a
 * flag, insets, a composer and an int. invoke casts those five arguments, appends them after the
 * 40 captured values and returns Unit.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import android.content.Context;

public final class ScreenContent
    implements FiveArgFunction {
  /**
   * The fields hold the captured arguments in the exact order WatchConnectionScreen takes them.
   * Adding, removing or reordering one means changing the field list, the constructor and the call
   * in invoke together.
   */
  public final ScreenMode repository;
  public final DeviceInfo2 preferences;
  public final StateHolder2 dataStore;
  public final ArchiveViewModel scope;
  public final DeviceUiState dispatcher;
  public final HealthArchiveViewModel navigator;
  public final MutableState theme;
  public final boolean isDarkMode;
  public final boolean isCompact;
  public final Context context;
  public final PermissionResult permissions;
  public final Emitter uiState;
  public final boolean isEnabled;
  public final MutableState onClick;
  public final MutableState onDismiss;
  public final ApiClient4 navigation;
  public final DetailState2 analytics;
  public final Callback2 content;
  public final MutableState onSelect;
  public final String title;
  public final Callback2 subtitle;
  public final MutableState onBack;
  public final MutableState onRefresh;
  public final StateHolder2 items;
  public final StateHolder2 onToggle;
  public final Function2 config;
  public final HryFineSettingsActions state;
  public final StateHolder2 tracker;
  public final StateHolder2 sync;
  public final MutableState onRetry;
  public final StateHolder2 onOpen;
  public final StateHolder2 onClose;
  public final DailySummary2 modifier;
  public final MutableState onLoad;
  public final StateHolder2 cache;
  public final StateHolder2 loader;
  public final StateHolder2 logger;
  public final StateHolder2 clock;
  public final StateHolder2 timer;
  public final MutableState onSave;

  /**
   * Twelve MutableState parameters are stored in StateHolder2 fields, which compiles only while
   * MutableState is assignable to StateHolder2. The other MutableState parameters keep their
   * declared type, and each field holds the very reference passed in.
   */
  public ScreenContent(final ScreenMode repository, final DeviceInfo2 preferences, final MutableState dataStore, final ArchiveViewModel scope, final DeviceUiState dispatcher, final HealthArchiveViewModel navigator, final MutableState theme, final boolean isDarkMode, final boolean isCompact, final Context context, final PermissionResult permissions, final Emitter uiState, final boolean isEnabled, final MutableState onClick, final MutableState onDismiss, final ApiClient4 navigation, final DetailState2 analytics, final Callback2 content, final MutableState onSelect, final String title, final Callback2 subtitle, final MutableState onBack, final MutableState onRefresh, final MutableState items, final MutableState onToggle, final Function2 config, final HryFineSettingsActions state, final MutableState tracker, final MutableState sync, final MutableState onRetry, final MutableState onOpen, final MutableState onClose, final DailySummary2 modifier, final MutableState onLoad, final MutableState cache, final MutableState loader, final MutableState logger, final MutableState clock, final MutableState timer, final MutableState onSave) {
    this.repository = repository;
    this.preferences = preferences;
    this.dataStore = dataStore;
    this.scope = scope;
    this.dispatcher = dispatcher;
    this.navigator = navigator;
    this.theme = theme;
    this.isDarkMode = isDarkMode;
    this.isCompact = isCompact;
    this.context = context;
    this.permissions = permissions;
    this.uiState = uiState;
    this.isEnabled = isEnabled;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.navigation = navigation;
    this.analytics = analytics;
    this.content = content;
    this.onSelect = onSelect;
    this.title = title;
    this.subtitle = subtitle;
    this.onBack = onBack;
    this.onRefresh = onRefresh;
    this.items = items;
    this.onToggle = onToggle;
    this.config = config;
    this.state = state;
    this.tracker = tracker;
    this.sync = sync;
    this.onRetry = onRetry;
    this.onOpen = onOpen;
    this.onClose = onClose;
    this.modifier = modifier;
    this.onLoad = onLoad;
    this.cache = cache;
    this.loader = loader;
    this.logger = logger;
    this.clock = clock;
    this.timer = timer;
    this.onSave = onSave;
  }

  /**
   * The casts fix the call contract: the arguments must be a ColumnScope, a Boolean, a
   * ScreenInsets, a Composer and an Integer, in that order. A wrong type throws
   * ClassCastException, and a null second or fifth argument throws NullPointerException on
   * unboxing.
   */
  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
    final ColumnScope columnScope = (ColumnScope) o;
    final boolean booleanValue = (Boolean) o2;
    final ScreenInsets insets = (ScreenInsets) o3;
    final Composer composer = (Composer) o4;
    final int intValue = (Integer) o5;
    // Captured values go first, in field order, and the five call-time values go last, matching
    // WatchConnectionScreen's parameter list; the Boolean and Integer are passed unboxed.
    MessageText.WatchConnectionScreen(this.repository, this.preferences, this.dataStore, this.scope, this.dispatcher, this.navigator, this.theme, this.isDarkMode, this.isCompact, this.context, this.permissions, this.uiState, this.isEnabled, this.onClick, this.onDismiss, this.navigation, this.analytics, this.content, this.onSelect, this.title, this.subtitle, this.onBack, this.onRefresh, this.items, this.onToggle, this.config, this.state, this.tracker, this.sync, this.onRetry, this.onOpen, this.onClose, this.modifier, this.onLoad, this.cache, this.loader, this.logger, this.clock, this.timer, this.onSave, columnScope, booleanValue, insets, composer, intValue);
    return Unit.INSTANCE;
  }
}
