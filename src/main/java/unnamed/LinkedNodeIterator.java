/*
 * Walks a chain of m58 nodes, starting at list.a and following each node's c link. atHead marks
 * that nothing has been returned yet, so the first next() yields list.a and later calls step to
 * current.c. Calling a with the current node moves the cursor back to that node's d link, or back
 * to the head state when d is null.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends o58 implements Iterator {
   public m58 current;
   public boolean atHead;
   public final p58 list;


   @Override
   public final boolean hasNext() {
      if(atHead) {
         if(list.a == null) return false;
        return true;
      }
      m58 current = this.current;
      if(current == null || current.c == null) return false;
     return true;
   }

   @Override
   public final Object next() {
      if(!atHead) {
         m58 current = this.current;
         m58 next = null;
         if (current!=null){
            next = current.c;
         }
         this.current = next;
         return next;
      }else {
         atHead = false;
        return current = list.a;
      }
   }

   @Override
   public final void a(m58 child) {
      if(child == current ){
         m58 n1 = current.d;
         current = n1;
         atHead = n1 == null;
      }
   }

   public LinkedNodeIterator(p58 list) {
      this.list = list;
      this.atHead = true;
   }
}
