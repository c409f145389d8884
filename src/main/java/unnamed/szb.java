package unnamed;

/**
 * Remembers a composable lambda at the composer's position (the runtime's
 * rememberComposableLambda): the first composition creates it, later ones give it the newest
 * block.
 */
public final class szb {
    private szb() {
    }

    public static ComposableLambda10 d(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == SharedCacheHolder.sharedCache) {
            remembered = new ComposableLambda10(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambda10 lambda = (ComposableLambda10) remembered;
        lambda.update(block);
        return lambda;
    }
}
