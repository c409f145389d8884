/*
 * Value object holding one y coordinate and passing 3 to FlagPair. Because equality uses
 * Float.compare, NaN equals itself and 0.0 differs from -0.0.
 */
package unnamed;

public final class VerticalTo extends FlagPair{
public final float y;

public VerticalTo (float y){
super(3);
this.y = y;

}

@Override
public final boolean equals (Object obj){
if (this==obj)
    return true;
if (!(obj instanceof VerticalTo))
    return false;
VerticalTo verticalTo =(VerticalTo)obj;

return Float.compare(this.y , verticalTo.y) ==0;
}

@Override
public final int hashCode (){
return Float.hashCode(this.y);
}

@Override
public final String toString (){
return "VerticalTo(y="+this.y+")";
}

}
