package app.form.datetime;

public class Range
{
   public int index = 0;
   public int maxLength = 15;
   public int offset = 0;

   public Range(DateTimeMaskEditor p, int maxLength, int modulus) {
      this.maxLength = maxLength;
      offset = modulus;
   }
}
