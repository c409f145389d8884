package unnamed;

public abstract class EnumSwitchMapping {

}
