package app.font;

public interface FontSpec {
   public String getName();

   public int getSize();

   /**
    * Méthode qui permet de récupérer le style de la police
    */
   public int getStyle();

   public boolean isBold();

   /**
    * Savoir si la police est dynamique.
    */
   public boolean isDynamic();

   public boolean isItalic();

   public boolean isStrikeThrough();

   public boolean isUnderline();

}
