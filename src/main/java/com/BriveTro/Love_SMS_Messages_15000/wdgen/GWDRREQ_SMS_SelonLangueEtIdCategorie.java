/*
 * Describes a stored query that selects six columns from the SMS table, filtered by a language and
 * a category parameter. The class supplies the query's raw resource id, file name, logical name
 * and SQL text. initArbre builds the same query as a tree of Select, From and Where nodes. The
 * WHERE part is one AND node with two equality children, each pairing an SMS column with a named
 * parameter.
 */
package com.BriveTro.Love_SMS_Messages_15000.wdgen;

import com.BriveTro.Love_SMS_Messages_15000.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_SMS_SelonLangueEtIdCategorie extends WDDescRequeteWDR 
{

  public GWDRREQ_SMS_SelonLangueEtIdCategorie()
  {
    super();
  }


  /**
   * Returns the raw resource id, and getNomFichierWDR returns that same resource's name as a
   * string.
   */
  public int getIdWDR()
  {
    return R.raw.req_sms_selonlangueetidcategorie;
  }


  public String getNomFichierWDR()
  {
    return "req_sms_selonlangueetidcategorie";
  }


  public String getNomLogique()
  {
    return "REQ_SMS_SelonLangueEtIdCategorie";
  }


  /**
   * Placeholders take the form {Name#position}, so ParamLangue is parameter 0 and ParamIdCategorie
   * is parameter 1. The tabs between terms are part of the text.
   */
  public String a()
  {
    return " SELECT  SMS.IDSMS AS IDSMS,\t SMS.ID_Categorie AS ID_Categorie,\t SMS.Categorie AS Categorie,\t SMS.Langue AS Langue,\t SMS.Favoris AS Favoris,\t SMS.SMS AS SMS  FROM  SMS  WHERE   SMS.Langue = {ParamLangue#0} AND\tSMS.ID_Categorie = {ParamIdCategorie#1}";
  }
  /**
   * Only index 0 yields SMS, the one table in the query; any other index returns null.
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
   * Same mapping as a(int): index 0 gives SMS and anything else gives null.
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

  /**
   * Builds a new tree on every call. Clauses are added in the order Select, From, Where, and the
   * Where clause is attached only once its expression subtree is complete.
   */
  public Requete initArbre()
  {
    // Clause Select
    Select clauseSelect1= new Select();
    clauseSelect1.b=1;

    // Each select column sets a and b to the column name and d and e to SMS. rubrique5 is the
    // column that is itself named SMS, so all four of its fields read SMS.
    Rubrique rubrique0= new Rubrique();
    rubrique0.a="IDSMS";
    rubrique0.b="IDSMS";
    rubrique0.d="SMS";
    rubrique0.e="SMS";
    clauseSelect1.ajouterElement(rubrique0);

    Rubrique rubrique1= new Rubrique();
    rubrique1.a="ID_Categorie";
    rubrique1.b="ID_Categorie";
    rubrique1.d="SMS";
    rubrique1.e="SMS";
    clauseSelect1.ajouterElement(rubrique1);

    Rubrique rubrique2= new Rubrique();
    rubrique2.a="Categorie";
    rubrique2.b="Categorie";
    rubrique2.d="SMS";
    rubrique2.e="SMS";
    clauseSelect1.ajouterElement(rubrique2);

    Rubrique rubrique3= new Rubrique();
    rubrique3.a="Langue";
    rubrique3.b="Langue";
    rubrique3.d="SMS";
    rubrique3.e="SMS";
    clauseSelect1.ajouterElement(rubrique3);

    Rubrique rubrique4= new Rubrique();
    rubrique4.a="Favoris";
    rubrique4.b="Favoris";
    rubrique4.d="SMS";
    rubrique4.e="SMS";
    clauseSelect1.ajouterElement(rubrique4);

    Rubrique rubrique5= new Rubrique();
    rubrique5.a="SMS";
    rubrique5.b="SMS";
    rubrique5.d="SMS";
    rubrique5.e="SMS";
    clauseSelect1.ajouterElement(rubrique5);


    // Clause From
    From clauseFrom2= new From();
    Fichier fichier6= new Fichier();
    fichier6.a="SMS";
    fichier6.b="SMS";
    clauseFrom2.ajouterElement(fichier6);


    // Requete
    Requete requete0= new Requete(1);

    requete0.ajouterClause(clauseSelect1);

    requete0.ajouterClause(clauseFrom2);


    // Clause Where
    Where clauseWhere10= new Where();
    // The AND node's text keeps the CRLF and tab from the SQL, and it drops the #position suffixes
    // that a() uses.
    Expression expression7= new Expression(24,"AND","SMS.Langue = {ParamLangue}\r\n\t"+"AND\t"+"SMS.ID_Categorie = {ParamIdCategorie}");

    Expression expression8= new Expression(9,"=","SMS.Langue = {ParamLangue}");

    // Inside a condition the column is qualified in a (SMS.Langue) but bare in b (Langue), unlike
    // in the select list.
    Rubrique rubrique9= new Rubrique();
    rubrique9.a="SMS.Langue";
    rubrique9.b="Langue";
    rubrique9.d="SMS";
    rubrique9.e="SMS";
    expression8.ajouterElement(rubrique9);

    // The parameter is added after the column, so each equality node holds column, then parameter.
    Parametre parametre10= new Parametre();
    parametre10.a="ParamLangue";
    expression8.ajouterElement(parametre10);

    expression7.ajouterElement(expression8);

    Expression expression11= new Expression(9,"=","SMS.ID_Categorie = {ParamIdCategorie}");

    Rubrique rubrique12= new Rubrique();
    rubrique12.a="SMS.ID_Categorie";
    rubrique12.b="ID_Categorie";
    rubrique12.d="SMS";
    rubrique12.e="SMS";
    expression11.ajouterElement(rubrique12);

    Parametre parametre13= new Parametre();
    parametre13.a="ParamIdCategorie";
    expression11.ajouterElement(parametre13);

    expression7.ajouterElement(expression11);
    clauseWhere10.ajouterElement(expression7);
    requete0.ajouterClause(clauseWhere10);


    return requete0;
  }
}
