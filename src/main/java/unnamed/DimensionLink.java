/*
 * Immutable value pairing a dimension name with a MeasureType2 link, compared by name equality and
 * by link identity.
 */
package unnamed;

/**
 * 维度名称与其关联类型的绑定关系。
 *
 */
public final class DimensionLink {

    /**
     * 维度名称。
     *
     */
    public final String name;

    /**
     * 关联的类型。
     *
     */
    public final MeasureType2 link;

    /**
     * 创建名称到关联类型的映射项。
     *
     * @param name 维度名称
     * @param link 关联的类型
     */
    public DimensionLink(String name, MeasureType2 link) {
        this.name = name;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DimensionLink)) return false;
        DimensionLink other = (DimensionLink) o;
        // link uses == rather than equals, so two entries with equal but distinct link objects
        // differ; hashCode throws NullPointerException if name or link is null.
        return name.equals(other.name) && link == other.link;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + link.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DimensionLink(name=" + name + ", link=" + link + ")";
    }
}
