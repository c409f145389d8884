/*
 * A text annotation carrying a URL string, with equality and hashing based only on url. url must
 * be non-null, because equals and hashCode call its methods.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class UrlAnnotation implements AnnotatedString.Annotation{
   public final String url;
   public UrlAnnotation(String url){super();this.url=url;}
   @Override
   public boolean equals(Object other){
      if(this==other)return true;
      if(!(other instanceof UrlAnnotation))return false;
      if(!(this.url.equals(((UrlAnnotation)other).url)))return false;
      return true;
   }
   @Override
   public int hashCode(){return this.url.hashCode();}
   @Override
   public String toString(){return Strings.concat3("UrlAnnotation(url=",this.url,")");}
}
