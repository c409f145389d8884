/*
 * An immutable java.lang.reflect.ParameterizedType built from an owner, a raw type and type
 * arguments. The constructor validates the arguments and stores a copy of the array, and
 * getActualTypeArguments returns another copy, so callers never hold the stored array. Equality
 * goes through TypeUtils.isSameType, so it can match other ParameterizedType implementations.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType{
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;
   public ParameterizedTypeImpl(Type ownerType,Type rawType,Type... typeArguments){
      super();
      // an owner type is required exactly for nested classes
      if(rawType instanceof Class<?>&&(ownerType==null)!=(((Class<?>)rawType).getEnclosingClass()==null)){
         ArgumentChecks.failInvalid();
         throw null;
      }
      int length=typeArguments.length;
      for(int i=0;i<length;i++){
         Type type=typeArguments[i];
         // A null argument fails with a NullPointerException whose message is typeArgument ==
         // null, before TypeUtils.checkType sees it.
         Objects.requireNonNull(type,"typeArgument == null");
         TypeUtils.checkType(type);
      }
      this.ownerType=ownerType;
      this.rawType=rawType;
      this.typeArguments=(Type[])typeArguments.clone();
   }
   @Override
   public boolean equals(Object o){
      return o instanceof ParameterizedType&&TypeUtils.isSameType(this,(ParameterizedType)o);
   }
   @Override
   public Type[] getActualTypeArguments(){
      return (Type[])this.typeArguments.clone();
   }
   @Override
   public Type getOwnerType(){
      return this.ownerType;
   }
   @Override
   public Type getRawType(){
      return this.rawType;
   }
   @Override
   public int hashCode(){
      // Combines the argument array hash, the raw type hash and the owner hash with XOR, where a
      // null owner contributes 0.
      int i=Arrays.hashCode(this.typeArguments)^this.rawType.hashCode();
      Type ownerType=this.ownerType;
      int j=ownerType!=null?ownerType.hashCode():0;
      return j^i;
   }
   @Override
   public String toString(){
      Type[] typeArguments=this.typeArguments;
      int length=typeArguments.length;
      Type rawType=this.rawType;
      // With no arguments, the text is only the raw type's name, without angle brackets.
      if(length==0){
         return TypeUtils.typeName(rawType);
      }
      // Reserves about 30 characters per name; for example, two arguments reserve 90.
      int length0=(typeArguments.length+1)*30;
      StringBuilder sb=new StringBuilder(length0);
      sb.append(TypeUtils.typeName(rawType));
      sb.append("<");
      // The first argument is written without a separator so that the loop can prefix each later
      // one with a comma and space, giving Raw<A, B>.
      sb.append(TypeUtils.typeName(typeArguments[0]));
      for(int i=1;i<typeArguments.length;i++){
         sb.append(", ");
         sb.append(TypeUtils.typeName(typeArguments[i]));
      }
      sb.append(">");
      return sb.toString();
   }
}
