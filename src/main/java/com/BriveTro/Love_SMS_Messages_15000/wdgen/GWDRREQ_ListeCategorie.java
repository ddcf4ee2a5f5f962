/*
 * Describes one stored query in two forms: as SQL text with a language parameter placeholder, and
 * as a tree that initArbre builds from Select, From and Where clauses. getIdWDR and
 * getNomFichierWDR point to the packaged raw resource of the query, and getNomLogique gives its
 * logical name.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import com.BriveTro.Love_SMS_Messages_15000.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Describes the stored query that lists the distinct categories of the SMS file for one language.
 */
public class GWDRREQ_ListeCategorie extends WDDescRequeteWDR 
{

  public GWDRREQ_ListeCategorie()
  {
    super();
  }


  public int getIdWDR()
  {
    return R.raw.req_listecategorie;
  }


  public String getNomFichierWDR()
  {
    return "req_listecategorie";
  }


  public String getNomLogique()
  {
    return "REQ_ListeCategorie";
  }


  public String a()
  {
    // The text writes the placeholder as {ParamLangue#0}, while the Where expression built in
    // initArbre uses {ParamLangue} and names its Parametre element ParamLangue.
    return " SELECT DISTINCT  SMS.Categorie AS Categorie,\t SMS.ID_Categorie AS ID_Categorie  FROM  SMS  WHERE   SMS.Langue = {ParamLangue#0}";
  }
  /**
   * Only index 0 is mapped, to the SMS file; any other index returns null because the query reads
   * a single file.
   */
  public String a( int nIndice)
  {
    String str= null;
    switch( nIndice )
    {
      case 0 : 
        str="SMS"; break;
    }
    return str;
  }
  
  /**
   * Same mapping as a(int): "SMS" for index 0, null otherwise.
   */
  public String b( int nIndice)
  {
    String str= null;
    switch( nIndice )
    {
      case 0 : 
        str="SMS"; break;
    }
    return str;
  }

  public Requete initArbre()
  {
    // Clause Select
    Select clauseSelect1= new Select();
    clauseSelect1.b=0;

    // The two select items are added in the same order as in the SQL text: Categorie, then
    // ID_Categorie.
    Rubrique rubrique0= new Rubrique();
    rubrique0.a="Categorie";
    rubrique0.b="Categorie";
    rubrique0.d="SMS";
    rubrique0.e="SMS";
    clauseSelect1.ajouterElement(rubrique0);

    Rubrique rubrique1= new Rubrique();
    rubrique1.a="ID_Categorie";
    rubrique1.b="ID_Categorie";
    rubrique1.d="SMS";
    rubrique1.e="SMS";
    clauseSelect1.ajouterElement(rubrique1);


    // Clause From
    From clauseFrom2= new From();
    Fichier fichier3= new Fichier();
    fichier3.a="SMS";
    fichier3.b="SMS";
    clauseFrom2.ajouterElement(fichier3);


    // Requete
    Requete requete0= new Requete(1);

    requete0.ajouterClause(clauseSelect1);

    requete0.ajouterClause(clauseFrom2);


    // Clause Where
    Where clauseWhere4= new Where();
    // The column is added to the expression before the parameter, matching the left and right
    // sides of the = in its text.
    Expression expression5= new Expression(9,"=","SMS.Langue = {ParamLangue}");

    Rubrique rubrique6= new Rubrique();
    rubrique6.a="SMS.Langue";
    rubrique6.b="Langue";
    rubrique6.d="SMS";
    rubrique6.e="SMS";
    expression5.ajouterElement(rubrique6);

    Parametre parametre7= new Parametre();
    parametre7.a="ParamLangue";
    expression5.ajouterElement(parametre7);

    clauseWhere4.ajouterElement(expression5);
    requete0.ajouterClause(clauseWhere4);


    return requete0;
  }
}
