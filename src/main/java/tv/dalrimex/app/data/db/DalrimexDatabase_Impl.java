/*
 * Generated implementation of DalrimexDatabase that supplies the open helper, the table
 * invalidation tracker, empty auto-migration data and the DAO instances. createOpenHelper wraps
 * the config in an OpenHelperCallback tied to a SchemaDelegate for this database, then asks the
 * config's factory to build the helper. Each DAO accessor creates its DAO on first call with
 * double-checked locking on this instance and caches it in a volatile field. Later calls return
 * the cached object, so each DAO exists at most once per database.
 */
package tv.dalrimex.app.data.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChannelDao;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.EntityAdapter;
import unnamed.FavoriteDao;
import unnamed.GeniusMapDao;
import unnamed.GuideDao;
import unnamed.PlaylistDao;
import unnamed.ResumeDao;
import unnamed.WatchHistoryDao;
import unnamed.OpenHelperCallback;
import unnamed.OpenHelperConfig;
import unnamed.PlaylistSqlStatement;
import unnamed.SchemaDelegate;
import unnamed.TableInvalidationTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DalrimexDatabase_Impl extends DalrimexDatabase {
  // Each DAO field is volatile so the unsynchronised null check in its accessor sees a DAO only
  // after it was fully assigned.
  public volatile FavoriteDao _favoriteDao;

  public volatile PlaylistDao _playlistDao;

  public volatile ResumeDao _resumeDao;

  public volatile ChannelDao _channelDao;

  public volatile WatchHistoryDao _historyDao;

  public volatile GeniusMapDao _epgDao;

  public volatile GuideDao _guideDao;

  @Override
  public final DatabaseOpenHelper createOpenHelper(final DatabaseConfig config) {
    // The SchemaDelegate receives this database, so schema creation and checks run against this
    // instance. The two trailing strings are passed empty.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new SchemaDelegate(this), "", "");
    final Context _context = config.context;
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, config.name, _openCallback, false, false);
    // The factory is the one given in DatabaseConfig; getInstance passes DatabaseOpenHelper::new.
    return config.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final TableInvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the nine tables whose changes the tracker watches. There are no shadow tables and no
    // views, so both maps are empty.
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "playlists","channels","favorites","history","resume","epg_programmes","epg_alias","channels_staging","genius_map");
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are declared; schema upgrades rely only on the explicit migrations passed
    // in DatabaseConfig.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the seven DAO classes is registered with an empty list, meaning none of them needs a
    // type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaylistDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GuideDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResumeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WatchHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GeniusMapDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PlaylistDao playlistDao() {
    // Fast path without the lock. Every DAO accessor below uses the same check, lock, check again
    // and create sequence.
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public final WatchHistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new WatchHistoryDao(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public final GeniusMapDao epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          // This DAO is built by setting its fields one by one, not through a constructor taking
          // the database.
          final GeniusMapDao _dao = new GeniusMapDao();
          _dao.database = this;
          _dao.insertAdapter = new EntityAdapter(this, 5);
          _dao.deleteStatement = new PlaylistSqlStatement(this, 16);
          _dao.clearStatement = new PlaylistSqlStatement(this, 17);
          // Assigned only after every field is set, so a thread on the lock-free path at the top
          // of this method never gets a DAO with a null adapter or statement.
          _epgDao = _dao;
        }
        return _epgDao;
      }
    }
  }

  @Override
  public final ResumeDao resumeDao() {
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      synchronized(this) {
        if(_resumeDao == null) {
          _resumeDao = new ResumeDao(this);
        }
        return _resumeDao;
      }
    }
  }

  @Override
  public final FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public final ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public final GuideDao guideDao() {
    if (_guideDao != null) {
      return _guideDao;
    } else {
      synchronized(this) {
        if(_guideDao == null) {
          _guideDao = new GuideDao(this);
        }
        return _guideDao;
      }
    }
  }
}
