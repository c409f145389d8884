/*
 * Builds eighteen providers, each a DownloadSource for one index from 0 to 17 with 5 as its last
 * argument, wrapped through x52.a. Fifteen are kept as fields named after their index. Indices 8,
 * 7 and 3 are instead added by fq2.x into servicesC, servicesB and servicesA. Every DownloadSource
 * receives this holder and the component registry.
 */
package unnamed;

public final class ResourceHolder {
    public final MultiModeHelper owner;
    public final rh7 factory2;
    public final rh7 factory1;
    public final rh7 factory4;
    public final fq2 servicesA;
    public final fq2 servicesB;
    public final fq2 servicesC;
    public final rh7 factory9;
    public final rh7 factory10;
    public final rh7 factory11;
    public final rh7 factory6;
    public final rh7 factory5;
    public final rh7 factory13;
    public final rh7 factory14;
    public final rh7 factory12;
    public final rh7 factory15;
    public final rh7 factory17;
    public final rh7 factory16;
    public final rh7 factory0;

    public ResourceHolder(ComponentRegistry2 components, MultiModeHelper owner) {
        this.owner = owner;
        // this is passed while the constructor is still running, so a provider that read holder
        // fields during construction would find the later ones still null.
        this.factory2 = x52.a(new DownloadSource(components, this, 2, 5));
        this.factory1 = x52.a(new DownloadSource(components, this, 1, 5));
        this.factory4 = x52.a(new DownloadSource(components, this, 4, 5));
        // The three fq2 instances must exist before the fq2.x calls below add into them. Moving
        // those calls above this point would hit null fields.
        this.servicesA = new fq2(16);
        this.servicesB = new fq2(16);
        this.servicesC = new fq2(16);
        this.factory9 = x52.a(new DownloadSource(components, this, 9, 5));
        fq2.x(this.servicesC, x52.a(new DownloadSource(components, this, 8, 5)));
        fq2.x(this.servicesB, x52.a(new DownloadSource(components, this, 7, 5)));
        this.factory10 = x52.a(new DownloadSource(components, this, 10, 5));
        this.factory11 = x52.a(new DownloadSource(components, this, 11, 5));
        this.factory6 = x52.a(new DownloadSource(components, this, 6, 5));
        this.factory5 = x52.a(new DownloadSource(components, this, 5, 5));
        fq2.x(this.servicesA, x52.a(new DownloadSource(components, this, 3, 5)));
        this.factory13 = x52.a(new DownloadSource(components, this, 13, 5));
        this.factory14 = x52.a(new DownloadSource(components, this, 14, 5));
        this.factory12 = x52.a(new DownloadSource(components, this, 12, 5));
        this.factory15 = x52.a(new DownloadSource(components, this, 15, 5));
        this.factory17 = x52.a(new DownloadSource(components, this, 17, 5));
        this.factory16 = x52.a(new DownloadSource(components, this, 16, 5));
        this.factory0 = x52.a(new DownloadSource(components, this, 0, 5));
    }
}
