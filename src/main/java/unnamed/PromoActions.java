/*
 * Bundles five untyped slots with a kind code into one Invokable, so a single class serves as many
 * different callbacks. execute() casts the slots to whatever its branch expects and then updates
 * state cells, calls view models or launches coroutine tasks. Kind 9 also resolves a partner entry
 * and passes its link to openPartnerLink. That method routes to openMiniProgram or openAppLink and
 * returns a message for the UI, or null once something was opened.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.obvato.android.MainActivity;

import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

// Shared action holder; "kind" selects which of the actions execute() runs.
public final class PromoActions implements Invokable {
   /**
    * Selects the branch in execute(). The two typed constructors fix it at 8 and 5, and the
    * general constructor takes it as given. Any value outside 0 to 10 falls to the default branch,
    * which casts subject to Instant.
    */
   public final int kind;
   /**
    * The five slots only gain meaning from kind; for kind 8, for example, subject, primary,
    * detail, secondary and tertiary hold the view, onClose, the activity, the playback and the
    * visible cell.
    */
   public final Object subject;
   public final Object primary;
   public final Object detail;
   public final Object secondary;
   public final Object tertiary;

   /**
    * Slot order differs from the parameter order: onClose goes to primary and the activity to
    * detail, which is what case 8 casts them back from.
    */
   public PromoActions(VideoView view, Activity activity, VideoPlayback playback, Invokable onClose, StateCell visible) {
      this.kind = 8;
      this.subject = view;
      this.detail = activity;
      this.secondary = playback;
      this.primary = onClose;
      this.tertiary = visible;
   }

   /**
    * onConfirm is stored in primary and the first cell in subject, matching the casts in case 5.
    */
   public PromoActions(Invokable onConfirm, StateCell first, StateCell second, StateCell flag, MutableIntState counter) {
      this.kind = 5;
      this.primary = onConfirm;
      this.subject = first;
      this.detail = second;
      this.secondary = flag;
      this.tertiary = counter;
   }

   /**
    * Callers must pass objects whose runtime types match the casts of the chosen kind's branch, or
    * execute() fails with ClassCastException.
    */
   public PromoActions(Object subject, Object primary, Object detail, Object secondary, Object tertiary, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.primary = primary;
      this.detail = detail;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public Object execute() {
      // Each branch returns NoValue.INSTANCE after its side effects, so callers get no result
      // beyond the state changes.
      switch (this.kind) {
         // Forwards the other four slots as arguments to ScreenRouter.open.
         case 0:
            ((ScreenRouter)this.subject).open((Invokable)this.primary, (ViewFlags)this.detail, (String)this.secondary, (Continuation4)this.tertiary);
            return NoValue.INSTANCE;
         case 1: {
            PermissionGate gate = (PermissionGate)this.subject;
            PermissionRequester requester = (PermissionRequester)this.primary;
            String[] permissions = (String[])this.detail;
            Context context = (Context)this.secondary;
            MutableIntState counter = (MutableIntState)this.tertiary;
            // Only the permissions reported missing are requested again; an empty list bumps
            // counter instead, for example from 2 to 3.
            ArrayList<String> missing = PermissionChecker.missingPermissions(permissions, context, gate);
            if (!missing.isEmpty()) {
               requester.request(missing.toArray(new String[0]));
            } else {
               IntStates.add(counter, 1);
            }
            return NoValue.INSTANCE;
         }
         case 2: {
            SourceData data = (SourceData)this.subject;
            CoroutineScope scope = (CoroutineScope)this.primary;
            StateCell selection = (StateCell)this.detail;
            StateCell shown = (StateCell)this.secondary;
            CallbackRunner3 runner = (CallbackRunner3)this.tertiary;
            // Both cells are set before the runner's task is launched in scope.
            selection.setValue(SourceDataMapper.convert(data));
            shown.setValue(Boolean.TRUE);
            TaskLauncher.launch(scope, null, null, new PendingTask(runner, null, 13), 3);
            return NoValue.INSTANCE;
         }
         case 3: {
            Result4 value = (Result4)this.subject;
            CoroutineScope scope = (CoroutineScope)this.primary;
            StateCell first = (StateCell)this.detail;
            StateCell second = (StateCell)this.secondary;
            QueryHolder query = (QueryHolder)this.tertiary;
            // The same Result4 is written to both cells, and only then is a QueryTask for the
            // query launched.
            first.setValue(value);
            second.setValue(value);
            TaskLauncher.launch(scope, null, null, new QueryTask(query, null, 3), 3);
            return NoValue.INSTANCE;
         }
         case 5: {
            Invokable onConfirm = (Invokable)this.primary;
            ValueProvider3 first = (StateCell)this.subject;
            ValueProvider3 second = (StateCell)this.detail;
            StateCell flag = (StateCell)this.secondary;
            MutableIntState counter = (MutableIntState)this.tertiary;
            // onConfirm runs if either cell holds a string. When both are null, flag turns false
            // and counter rises by one, for example from 0 to 1.
            if ((String)first.getValue() == null && (String)second.getValue() == null) {
               flag.setValue(Boolean.FALSE);
               counter.setIntValue(counter.getIntValue() + 1);
            } else {
               onConfirm.execute();
            }
            return NoValue.INSTANCE;
         }
         case 6: {
            HealthRecordViewModel records = (HealthRecordViewModel)this.subject;
            HealthTabViewModel tabs = (HealthTabViewModel)this.primary;
            ResultViewModel results = (ResultViewModel)this.detail;
            ChatSessionViewModel chat = (ChatSessionViewModel)this.secondary;
            MutableIntState counter = (MutableIntState)this.tertiary;
            int flags = MainActivity.stateFlags;
            // Teardown order: stop and update the records, cancel any active tab job, set tabs to
            // IDLE and clear the session, clear the result, reset chat, and bump counter last.
            records.stop();
            records.update(false, null);
            TaskHandle job = tabs.activeJob;
            if (job != null) {
               job.cancel(null);
            }
            tabs.setPhase(SessionPhase.IDLE, null);
            tabs.clearSession();
            results.setResult(null);
            chat.reset();
            counter.setIntValue(counter.getIntValue() + 1);
            return NoValue.INSTANCE;
         }
         case 7: {
            PageFeed feed = (PageFeed)this.subject;
            ListLoader loader = (ListLoader)this.primary;
            ChatSessionViewModel chat = (ChatSessionViewModel)this.detail;
            StateCell draft = (StateCell)this.secondary;
            StateCell saved = (StateCell)this.tertiary;
            int flags = MainActivity.stateFlags;
            // draft is read before it is nulled, which is what carries its text into saved; the
            // two reset actions and the chat reload follow.
            saved.setValue((String)draft.getValue());
            draft.setValue(null);
            feed.resetAction.execute();
            loader.resetAction.execute();
            chat.reload();
            return NoValue.INSTANCE;
         }
         case 8: {
            VideoView view = (VideoView)this.subject;
            Activity activity = (Activity)this.detail;
            VideoPlayback playback = (VideoPlayback)this.secondary;
            Invokable onClose = (Invokable)this.primary;
            ((StateCell)this.tertiary).setValue(Boolean.FALSE);
            // The visible cell has already been set to false before the view is paused.
            view.pause();
            // With a null activity the orientation request is skipped and the rest still runs.
            if (activity != null) {
               // back to portrait
               activity.setRequestedOrientation(1);
            }
            // Playback is marked stopped and generation advances by one, for example from 4 to 5.
            // Any progress job is then cancelled, and onClose runs last.
            playback.playing = false;
            playback.generation += 1L;
            TaskHandle job = playback.progressJob;
            if (job != null) {
               job.cancel(null);
            }
            onClose.execute();
            return NoValue.INSTANCE;
         }
         case 9: {
            ValueProvider3 checkout = (StateCell)this.subject;
            ItemKey key = (ItemKey)this.primary;
            CheckoutViewModel viewModel = (CheckoutViewModel)this.detail;
            Context context = (Context)this.secondary;
            StateCell notice = (StateCell)this.tertiary;
            // Nothing happens unless the checkout state has a partner entry whose id equals the
            // key's id. On a match the click is tracked, and notice receives openPartnerLink's
            // message, or null when the link opened.
            PartnerEntry entry = ((CheckoutState)checkout.getValue()).partnerEntry;
            if (entry != null) {
               if (!Equality.areEqual(entry.getId(), ((IdItemKey)key).id)) {
                  entry = null;
               }
               if (entry != null) {
                  CheckoutViewModel.trackEvent(viewModel, "EXTERNAL_CLICK", entry.getId(), null, null, 12);
                  notice.setValue(openPartnerLink(entry.getLink(), context));
               }
            }
            return NoValue.INSTANCE;
         }
         case 10: {
            // Nothing is submitted here. A ConfirmDialog holding three fixed strings, a false flag
            // and a ConfirmHandler over the view model and the other three cells is posted into
            // the tertiary cell.
            OrderCheckoutViewModel viewModel = (OrderCheckoutViewModel)this.subject;
            StateCell first = (StateCell)this.primary;
            StateCell second = (StateCell)this.detail;
            StateCell third = (StateCell)this.secondary;
            ((StateCell)this.tertiary).setValue(new ConfirmDialog("\u63d0\u4ea4\u552e\u540e\u7533\u8bf7",
                  "\u786e\u8ba4\u63d0\u4ea4\u9009\u4e2d\u7684\u5546\u54c1\u6216\u6574\u5957\u65b9\u6848\uff1f\u9000\u6b3e\u91d1\u989d\u4e0e\u5904\u7406\u8fdb\u5ea6\u4ee5\u5e73\u53f0\u5ba1\u6838\u548c\u5b9e\u9645\u9000\u6b3e\u4e3a\u51c6\u3002",
                  "\u63d0\u4ea4\u7533\u8bf7", false, new ConfirmHandler(viewModel, first, second, third, 19)));
            return NoValue.INSTANCE;
         }
         default: {
            // Splits the instant into a local date and a local time in the given zone, then sets
            // picked to true; any kind without its own case, 4 included, lands here.
            Instant instant = (Instant)this.subject;
            ZoneId zone = (ZoneId)this.primary;
            StateCell date = (StateCell)this.detail;
            StateCell time = (StateCell)this.secondary;
            StateCell picked = (StateCell)this.tertiary;
            date.setValue(instant.atZone(zone).toLocalDate());
            time.setValue(instant.atZone(zone).toLocalTime());
            picked.setValue(Boolean.TRUE);
            return NoValue.INSTANCE;
         }
      }
   }

   // Opens a partner link; returns the message to show, or null when it was opened.
   private static String openPartnerLink(PartnerLink link, Context context) {
      // A null link gets its own fixed message before the type is examined.
      if (link == null) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u672a\u5f00\u653e";
      }

      // Mini-program links always go to openMiniProgram. An APP_LINK is opened only when it has no
      // path and no params, where null counts as empty. Every other case, such as an APP_LINK with
      // path "/a", gets the final fixed message.
      boolean miniProgram = Equality.areEqual(link.getType(), "WECHAT_MINI_PROGRAM");
      // Used in place of null params, both here and in openMiniProgram.
      Map emptyMap = EmptyMapHolder.INSTANCE;
      if (miniProgram) {
         return openMiniProgram(link, context, emptyMap);
      }

      if (Equality.areEqual(link.getType(), "APP_LINK")) {
         String path = link.getPath();
         if ((path != null ? path : "").length() <= 0) {
            Map params = link.getParams();
            if ((params != null ? params : emptyMap).isEmpty()) {
               return openAppLink(link, context);
            }
         }
      }

      return "\u8be5\u5408\u4f5c\u5165\u53e3\u6b63\u5728\u51c6\u5907\u4e2d";
   }

   // Only opens links whose scheme is not blocked, that carry no user info, whose https host
   // is not blank and that contain no control characters.
   private static String openAppLink(PartnerLink link, Context context) {
      // A parse failure is wrapped in a FailureResult and then turned into null, so a malformed
      // target yields a message instead of an exception.
      Object parsed;
      try {
         parsed = new URI(link.getTarget());
      } catch (Throwable error) {
         parsed = new FailureResult(error);
      }

      URI uri = (URI)(parsed instanceof FailureResult ? null : parsed);
      if (uri == null) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      // A relative URI has no scheme and is refused.
      String scheme = uri.getScheme();
      if (scheme == null) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      String lowerScheme = scheme.toLowerCase(Locale.ROOT);
      // The scheme is compared in lower case, so "HTTP" or "Intent" are refused like their
      // lower-case forms; a URI with user info is refused as well.
      if (ArrayOps.asList(new String[]{"http", "javascript", "data", "file", "content", "intent"}).contains(lowerScheme)
            || uri.getRawUserInfo() != null) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      // Only https links must have a non-blank host; other schemes that are not refused pass
      // without one.
      if (lowerScheme.equals("https")) {
         String host = uri.getHost();
         if (host == null || TextOps.isBlank(host)) {
            return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
         }
      }

      String target = link.getTarget();
      // Any raw character below a space, such as a tab or newline, rejects the target.
      for (int i = 0; i < target.length(); i++) {
         if (target.charAt(i) < ' ') {
            return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
         }
      }

      // The view intent is limited to the BROWSABLE category. A missing handler and a
      // SecurityException each map to their own message, and null reports success.
      try {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getTarget()))
               .addCategory("android.intent.category.BROWSABLE"));
         return null;
      } catch (ActivityNotFoundException error) {
         return "\u5c1a\u672a\u5b89\u88c5\u5bf9\u5e94\u5e94\u7528\uff0c\u8bf7\u5b89\u88c5\u540e\u518d\u8bd5";
      } catch (SecurityException error) {
         return "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u5408\u4f5c\u5e94\u7528";
      }
   }

   private static String openMiniProgram(PartnerLink link, Context context, Map emptyMap) {
      // This default message is what remains when one of the SDK calls throws.
      String message = "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u5408\u4f5c\u5c0f\u7a0b\u5e8f";
      // The app's own package name and signature must pass PackageVerifier before any link data is
      // looked at.
      PackageVerifier verifier = new PackageVerifier(5);
      String packageName = context.getPackageName();
      if (!verifier.verify(packageName, SignatureReader.read(context))) {
         return "\u5fae\u4fe1\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      String userName = link.getTarget();
      // The target must match gh_ followed by letters, digits or underscores, for example
      // gh_abc_1.
      if (!RegexOps.matches("gh_[A-Za-z0-9_]+", userName, userName)) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      String path = link.getPath();
      // A path containing '#' or longer than 2000 characters is refused; a null path counts as
      // empty and passes both checks.
      if (TextOps.contains(path == null ? "" : path, '#')) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      String checkedPath = link.getPath();
      if ((checkedPath == null ? "" : checkedPath).length() > 2000) {
         return "\u5408\u4f5c\u5165\u53e3\u6682\u4e0d\u53ef\u7528";
      }

      Log.setLogImpl(LogAdapters.WECHAT);
      // The API is created on the application context and is detached in the finally block
      // whatever the outcome.
      IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
      try {
         if (api.isWXAppInstalled() && api.registerApp("YOUR_WECHAT_APP_ID")) {
            Map params = link.getParams();
            String query = CollectionOps.join((params != null ? params : emptyMap).entrySet(), "&", null, null, new EntryTransform(27), 30);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = link.getTarget();
            String basePath = link.getPath();
            if (basePath == null) {
               basePath = "";
            }
            // With query "x=1", path "pages/a" becomes "pages/a?x=1" and path "pages/a?y=2"
            // becomes "pages/a?y=2&x=1"; an empty query leaves the path unchanged.
            String suffix = "";
            if (query.length() != 0) {
               String currentPath = link.getPath();
               if (currentPath != null) {
                  suffix = currentPath;
               }
               suffix = (TextOps.contains(suffix, '?') ? "&" : "?").concat(query);
            }
            req.path = basePath.concat(suffix);
            req.miniprogramType = 0;
            // Success needs both checkArgs and sendReq to return true, and null then tells the
            // caller the mini program opened.
            message = req.checkArgs() && api.sendReq(req) ? null : "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u5408\u4f5c\u5c0f\u7a0b\u5e8f";
         } else {
            message = "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u540e\u518d\u8bd5";
         }
      } catch (Exception error) {
         // the default message is shown
      } finally {
         api.detach();
      }

      return message;
   }
}
