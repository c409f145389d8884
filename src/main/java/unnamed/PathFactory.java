package unnamed;

import android.graphics.Path;

/**
 * Makes the app's paths (the Compose UI's Path() factory): {@code create} and {@code newPath} give
 * an empty {@link PathBuilder} over a new Android path. The shrinker merged a thrower into this
 * class too: {@code invalidArgument} is {@link Preconditions2#throwIllegalArgument}.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder create() {
        return new PathBuilder(new Path());
    }

    public static PathBuilder newPath() {
        return new PathBuilder(new Path());
    }

    public static void invalidArgument(String message) {
        Preconditions2.throwIllegalArgument(message);
    }
}
