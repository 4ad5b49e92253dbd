/*
 * Migration step that passes the given database to DivStorageImpl.c and keeps no state of its own.
 */
package app.storage;

import com.yandex.div.storage.DivStorageImpl;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.Migration;

public final class DivStorageMigration implements Migration {
    @Override
    public final void migrate(DatabaseOpenHelper.Database database) {
        DivStorageImpl.c(database);
    }
}
