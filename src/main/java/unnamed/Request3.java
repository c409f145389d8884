package unnamed;

/**
 * The base that the decompiler gave a set of the app's value classes (Route, Quota, DecimalValue,
 * EventSummary, ...); none of them reads or overrides anything of it. (The community service's
 * toggle body, which RequestCoroutine builds under this name, is CommunityApi's ToggleRequest.)
 */
public abstract class Request3 {
}
