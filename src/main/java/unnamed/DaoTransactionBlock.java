package unnamed;

import com.garsarel.sdk.db.GarsaRelDao;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Body of a @Transaction DAO read run inside withTransaction: hands on to the interface's own body
 * with the DAO as receiver. kind 0 is getExamQuestions(id).
 */
public final class DaoTransactionBlock implements Function1<Continuation, Object> {
    private final GarsaRelDao dao;
    private final long id;
    private final int kind;

    public DaoTransactionBlock(GarsaRelDao dao, long id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation continuation) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown transaction block " + kind);
        }
        return GarsaRelDao.DefaultImpls.getExamQuestions(dao, id, continuation);
    }
}
