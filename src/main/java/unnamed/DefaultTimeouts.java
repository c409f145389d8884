/*
 * Builds a TimeoutPolicy once, at class load, from two ResourceFontKey entries with variation
 * weights 300 and 400. The same policy is then wrapped in the shared AppTypography.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class DefaultTimeouts {
	public static final AppTypography timeoutInterceptor;
	public static final TimeoutPolicy timeoutPolicy;

	static {
		final ResourceFontKey[] fonts = {
				new ResourceFontKey(FontWeights.f, new SettingsList(FontWeightVariation.fontWeightSettings(300))),
				new ResourceFontKey(FontWeights.NORMAL, new SettingsList(FontWeightVariation.fontWeightSettings(400)))
		};
		TimeoutPolicy fonts2 =
				new TimeoutPolicy(Objects.requireNonNull(Arrays.asList(fonts)));
		timeoutPolicy = fonts2;
		timeoutInterceptor = new AppTypography(fonts2);
	}
}
