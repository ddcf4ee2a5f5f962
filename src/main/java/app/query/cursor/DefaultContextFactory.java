package app.query.cursor;

import app.context.Context2;
import app.context.ContextFactory;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class DefaultContextFactory implements ContextFactory {
    @Override
    public Context2 create() {
        return new WDHF_Contexte(null);
    }
}
