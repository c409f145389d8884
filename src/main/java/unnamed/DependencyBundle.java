/*
 * Groups a fixed set of collaborators captured once in final fields: the constructor copies each
 * argument into the field of the same name with no checks, so nulls are kept as given. The class
 * holds no logic; every field is public and final, so consumers read them directly and none can be
 * replaced after construction.
 */
package unnamed;

public final class DependencyBundle {
    /**
     * Fields are typed lx2 except dependencyC, P, Q, U, V and Ab, which are nx2, and dependencyAc,
     * a BinaryOperation; callers must match these types position by position.
     */
    public final lx2 dependencyA;
    public final lx2 dependencyB;
    /**
     * The first nx2-typed field; it receives the fourth constructor argument, not the third.
     */
    public final nx2 dependencyC;
    public final lx2 dependencyD;
    public final lx2 dependencyE;
    public final lx2 dependencyF;
    public final lx2 dependencyG;
    public final lx2 dependencyH;
    public final lx2 dependencyI;
    public final lx2 dependencyJ;
    public final lx2 dependencyK;
    public final lx2 dependencyL;
    public final lx2 dependencyM;
    public final lx2 dependencyN;
    public final lx2 dependencyO;
    public final nx2 dependencyP;
    public final nx2 dependencyQ;
    public final lx2 dependencyR;
    public final lx2 dependencyS;
    public final lx2 dependencyT;
    public final nx2 dependencyU;
    public final nx2 dependencyV;
    public final lx2 dependencyW;
    public final lx2 dependencyX;
    public final lx2 dependencyY;
    public final lx2 dependencyZ;
    public final lx2 dependencyAa;
    public final nx2 dependencyAb;
    /**
     * The only BinaryOperation member; it comes from the 30th constructor argument, between nx2
     * dependencyAb and lx2 dependencyAd.
     */
    public final BinaryOperation dependencyAc;
    public final lx2 dependencyAd;
    public final lx2 dependencyAe;
    public final lx2 dependencyAf;
    public final lx2 dependencyAg;

    // The third argument is accepted but not stored.
    public DependencyBundle(lx2 dependencyA,
                     lx2 dependencyB,
                     lx2 unusedDependency,
                     nx2 dependencyC,
                     lx2 dependencyD,
                     lx2 dependencyE,
                     lx2 dependencyF,
                     lx2 dependencyG,
                     lx2 dependencyH,
                     lx2 dependencyI,
                     lx2 dependencyJ,
                     lx2 dependencyK,
                     lx2 dependencyL,
                     lx2 dependencyM,
                     lx2 dependencyN,
                     lx2 dependencyO,
                     nx2 dependencyP,
                     nx2 dependencyQ,
                     lx2 dependencyR,
                     lx2 dependencyS,
                     lx2 dependencyT,
                     nx2 dependencyU,
                     nx2 dependencyV,
                     lx2 dependencyW,
                     lx2 dependencyX,
                     lx2 dependencyY,
                     lx2 dependencyZ,
                     lx2 dependencyAa,
                     nx2 dependencyAb,
                     BinaryOperation dependencyAc,
                     lx2 dependencyAd,
                     lx2 dependencyAe,
                     lx2 dependencyAf,
                     lx2 dependencyAg) {
        // Because the third positional argument is dropped, dependencyC is fed from the fourth
        // argument and every later field from one position further along; adding or removing a
        // parameter shifts all later mappings.
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyH = dependencyH;
        this.dependencyI = dependencyI;
        this.dependencyJ = dependencyJ;
        this.dependencyK = dependencyK;
        this.dependencyL = dependencyL;
        this.dependencyM = dependencyM;
        this.dependencyN = dependencyN;
        this.dependencyO = dependencyO;
        this.dependencyP = dependencyP;
        this.dependencyQ = dependencyQ;
        this.dependencyR = dependencyR;
        this.dependencyS = dependencyS;
        this.dependencyT = dependencyT;
        this.dependencyU = dependencyU;
        this.dependencyV = dependencyV;
        this.dependencyW = dependencyW;
        this.dependencyX = dependencyX;
        this.dependencyY = dependencyY;
        this.dependencyZ = dependencyZ;
        this.dependencyAa = dependencyAa;
        this.dependencyAb = dependencyAb;
        this.dependencyAc = dependencyAc;
        this.dependencyAd = dependencyAd;
        this.dependencyAe = dependencyAe;
        this.dependencyAf = dependencyAf;
        // The last field takes the 34th and final argument, so 33 fields are set from 34
        // parameters.
        this.dependencyAg = dependencyAg;
    }
}
