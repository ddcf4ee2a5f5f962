package app.ui.tag.input;

import app.data.DisplayField;

public interface EditTextOptions extends DisplayField {
  
  /**
   * Définit les options de l'éditeur de saisie
   * 
   * @param imeOptions options de l'éditeur
   */
  public void setImeOptions(int imeOptions);
  /**
   * Retourne l'action du clavier virtuel à assigner au champ de saisie
   */
  public int getVirtualKeyboardAction() ;
  
  /**
   * Retourne les options de l'éditeur de saisie
   */
  public int getImeOptions();
}
