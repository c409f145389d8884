/*
 * A ProfileData state for a sound that is playing. It records which sound, the chosen minutes, the
 * elapsed-time end point in milliseconds and whether it is fading. Equality, hashing and text
 * cover all four fields.
 */
package unnamed;

public final class Playing implements ProfileData{
   public final SleepSound sound;
   public final int minutes;
   public final long endsAtElapsedMs;
   public final boolean fading;
   public Playing(SleepSound sound,int minutes,long endsAtElapsedMs,boolean fading){super();this.sound=sound;this.minutes=minutes;this.endsAtElapsedMs=endsAtElapsedMs;this.fading=fading;}
   @Override
   public boolean equals(Object other){
      if(this==other)return true;
      if(!(other instanceof Playing))return false;
      // sound is compared with ==, by identity, not with equals.
      if(!(this.sound==((Playing)other).sound))return false;
      if(!(this.minutes==((Playing)other).minutes))return false;
      if(!(this.endsAtElapsedMs==((Playing)other).endsAtElapsedMs))return false;
      if(!(this.fading==((Playing)other).fading))return false;
      return true;
   }
   @Override
   public int hashCode(){
      int hp=31;
      // sound must be non-null here, or hashCode throws a NullPointerException.
      int r=this.sound.hashCode();
      r=r*hp;
      r=TextUtils4.hashCombine(this.minutes,r,hp);
      r=HashUtil.combineLong(r,hp,this.endsAtElapsedMs);
      r=r+Boolean.hashCode(this.fading);
      return r;
   }
   @Override
   public String toString(){
      String part0="Playing(sound=";
      String part1=", minutes=";
      String part2=", endsAtElapsedMs=";
      String part3=", fading=";
      String part4=")";
      String result=part0+this.sound+part1+this.minutes+part2+this.endsAtElapsedMs+part3+this.fading+part4;
      return result;
   }
}
