/*
 * An immutable tutorial step with a title, a description and a StepType scene, compared by value.
 */
package unnamed;

public final class WatchTutorialStep
{
    public final String title;
    public final String description;
    public final StepType scene;
    
    public WatchTutorialStep(final String title, final String description, final StepType scene) {
        this.title = title;
        this.description = description;
        this.scene = scene;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchTutorialStep)) {
            return false;
        }
        final WatchTutorialStep watchTutorialStep = (WatchTutorialStep)o;
        // title and description are compared with equals, and scene by reference, so title and
        // description must be non-null. hashCode combines the same three fields with factor 31 and
        // calls hashCode on all three, so scene must be non-null too and equal steps always hash
        // alike.
        return this.title.equals(watchTutorialStep.title) && this.description.equals(watchTutorialStep.description) && this.scene == watchTutorialStep.scene;
    }
    
    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.scene.hashCode();
    }
    
    @Override
    public final String toString() {
        return "WatchTutorialStep(title=" + this.title + ", description=" + this.description + ", scene=" + this.scene + ")";
    }
}
