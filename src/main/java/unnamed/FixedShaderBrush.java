/*
 * A brush that returns the same stored Shader whatever long value createShader receives.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderBrush extends ShaderBrushBase {
    public final Shader shader;

    public FixedShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long j) {
        return this.shader;
    }
}
