/*
 * Holds a file, product and version as an immutable value with field-wise equality, a mixed hash
 * and a readable toString.
 */
package unnamed;

public final class Card {
    public final String file;
    public final String product;
    public final String version;

    public Card(String file, String product, String version) {
        this.file = file;
        // product must be non-null: getClass throws NullPointerException before it is stored,
        // while file and version are stored unchecked.
        product.getClass();
        this.product = product;
        this.version = version;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Card)) return false;
        Card other = (Card) object;
        return file.equals(other.file) &&
                Objects2.nullSafeEquals(product, other.product) &&
                Objects2.nullSafeEquals(version, other.version);
    }

    @Override
    public int hashCode() {
        int h = HashMixer.mix(file.hashCode() * 31, 31, product);
        // A null version adds 0 to the hash yet still matches another null version under
        // nullSafeEquals.
        h = h + (version == null ? 0 : version.hashCode());
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Card(");
        sb.append("file=").append(file);
        sb.append(", product=").append(product);
        sb.append(", version=").append(version);
        sb.append(")");
        return sb.toString();
    }
}
