/*
 * Holds a type code and a length from the constructor, with an index starting at zero.
 */
package app.form.datetime;

public class Range
{
   public int index = 0;
   public int type = 15;
   public int length = 0;

   public Range(DateTimeMaskEditor owner, int type, int length) {
      this.type = type;
      this.length = length;
   }
}
