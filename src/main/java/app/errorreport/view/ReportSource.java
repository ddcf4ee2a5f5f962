package app.errorreport.view;

/**
 * Type passé au constructeur de ReportFieldMap
 */
public class ReportSource
{
}
