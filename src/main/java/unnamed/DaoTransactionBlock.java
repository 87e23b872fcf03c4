package unnamed;

import com.garsarel.sdk.db.GarsaRelDao;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Body of a @Transaction DAO read run inside withTransaction: hands on to the interface's own body
 * with the DAO as receiver. kind numbers the DAO's blocks; its one caller passes 0, getExamQuestions(id).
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
        return GarsaRelDao.DefaultImpls.getExamQuestions(dao, id, continuation);
    }
}
