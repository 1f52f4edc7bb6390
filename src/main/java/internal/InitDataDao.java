package internal;

/**
 * Room DAO of Plotline's init_data table. No code in the tree queries it.
 */
public interface InitDataDao {
}
