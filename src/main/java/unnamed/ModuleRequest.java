/*
 * Request on top of RequestBase that fixes a ModuleSpec, a module name and a ModuleListener at
 * construction, all in final fields.
 */
package unnamed;

public final class ModuleRequest extends RequestBase {
    public final ModuleSpec moduleSpec;
    public final String moduleName;
    public final ModuleListener listener;

    public ModuleRequest(ModuleSpec moduleSpec, String str, ModuleListener moduleListener) {
        this.moduleSpec = moduleSpec;
        this.moduleName = str;
        this.listener = moduleListener;
    }
}
