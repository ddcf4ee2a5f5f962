/*
 * Context factory whose create call returns a new WDHF_Contexte, built with a null argument, each
 * time it is called.
 */
package app.query.cursor;

import app.context.ModuleContext;
import app.context.ContextFactory;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class DefaultContextFactory implements ContextFactory {
    @Override
    public ModuleContext create() {
        return new WDHF_Contexte(null);
    }
}
