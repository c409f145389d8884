/*
 * Immutable value record gathering the settings for an extension camera session: output
 * configurations, executor, callbacks, template id, parameters, extension mode and an optional
 * postview output. The session type is fixed at 2 and is not a field; it appears only as the hash
 * seed and in toString. Equality and hashing use every stored field, comparing the executor and
 * both callbacks by reference and the rest by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfigData {
   public final ArrayList outputConfigurations;
   public final SessionExecutor executor;
   public final ResumeHost stateCallback;
   public final int sessionTemplateId;
   public final Map sessionParameters;
   public final Integer extensionMode;
   public final ForwardingHandle extensionStateCallback;
   public final CameraOutputConfig postviewOutputConfiguration;

   public ExtensionSessionConfigData(ArrayList outputConfigurations, SessionExecutor executor, ResumeHost stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, ForwardingHandle extensionStateCallback, CameraOutputConfig postviewOutputConfiguration) {
      this.outputConfigurations = outputConfigurations;
      this.executor = executor;
      this.stateCallback = stateCallback;
      this.sessionTemplateId = sessionTemplateId;
      this.sessionParameters = sessionParameters;
      this.extensionMode = extensionMode;
      this.extensionStateCallback = extensionStateCallback;
      this.postviewOutputConfiguration = postviewOutputConfiguration;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ExtensionSessionConfigData) {
            ExtensionSessionConfigData data = (ExtensionSessionConfigData)other;
            // executor, stateCallback and extensionStateCallback match only when they are the same
            // objects. outputConfigurations, sessionParameters and extensionMode must be non-null
            // on this side, since their equals is called directly, and only
            // postviewOutputConfiguration goes through the helper.
            if(this.outputConfigurations.equals(data.outputConfigurations) && this.executor == data.executor && this.stateCallback == data.stateCallback && this.sessionTemplateId == data.sessionTemplateId && this.sessionParameters.equals(data.sessionParameters) && this.extensionMode.equals(data.extensionMode) && this.extensionStateCallback == data.extensionStateCallback && Objects2.nullSafeEquals(this.postviewOutputConfiguration, data.postviewOutputConfiguration)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Seeded with the fixed session type: Integer.hashCode(2) * 31 is 62. Each later field is
      // added and the sum multiplied by 31, with the list, the template id and the map folded in
      // through helper calls.
      int hash = Integer.hashCode(2) * 31;
      hash = TextUtils4.hashCombineObject(this.outputConfigurations, hash, 31);
      hash = (this.executor.hashCode() + hash) * 31;
      hash = (this.stateCallback.hashCode() + hash) * 31;
      hash = TextUtils4.hashCombine(this.sessionTemplateId, hash, 31);
      hash = HashUtils.hashCombineMap(this.sessionParameters, hash, 31);
      hash = (this.extensionMode.hashCode() + hash) * 31;
      hash = (this.extensionStateCallback.hashCode() + hash) * 31;
      CameraOutputConfig postview = this.postviewOutputConfiguration;
      int postviewHash;
      // The postview output is the one optional field: null contributes 0, and it is added last
      // with no further multiply by 31.
      if(postview == null) {
         postviewHash = 0;
      } else {
         postviewHash = postview.hashCode();
      }

      return hash + postviewHash;
   }

   @Override
   public final String toString() {
      ArrayList outputs = this.outputConfigurations;
      SessionExecutor executor = this.executor;
      ResumeHost stateCallback = this.stateCallback;
      int templateId = this.sessionTemplateId;
      Map parameters = this.sessionParameters;
      Integer mode = this.extensionMode;
      ForwardingHandle extensionCallback = this.extensionStateCallback;
      CameraOutputConfig postview = this.postviewOutputConfiguration;
      StringBuilder builder = new StringBuilder();
      // The constant session type is printed first, ahead of the eight stored fields, which follow
      // in declaration order.
      builder.append("ExtensionSessionConfigData(sessionType=2, outputConfigurations=");
      builder.append(outputs);
      builder.append(", executor=");
      builder.append(executor);
      builder.append(", stateCallback=");
      builder.append(stateCallback);
      builder.append(", sessionTemplateId=");
      builder.append(templateId);
      builder.append(", sessionParameters=");
      builder.append(parameters);
      builder.append(", extensionMode=");
      builder.append(mode);
      builder.append(", extensionStateCallback=");
      builder.append(extensionCallback);
      builder.append(", postviewOutputConfiguration=");
      builder.append(postview);
      builder.append(")");
      return builder.toString();
   }
}
