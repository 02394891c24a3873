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

import unnamed.BackgroundModifiers;
import unnamed.ChannelDao;
import unnamed.ChannelDao2;
import unnamed.ChannelLoader;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.EntityAdapter;
import unnamed.EpgDao;
import unnamed.HistoryDao;
import unnamed.HistoryDao2;
import unnamed.OpenHelperCallback;
import unnamed.OpenHelperConfig;
import unnamed.PlaylistSqlStatement;
import unnamed.SchemaDelegate;
import unnamed.TableInvalidationTracker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DalrimexDatabase_Impl extends DalrimexDatabase {
  public volatile ChannelLoader _favoriteDao;

  public volatile ChannelDao _playlistDao;

  public volatile HistoryDao _resumeDao;

  public volatile ChannelDao2 _channelDao;

  public volatile HistoryDao2 _historyDao;

  public volatile EpgDao _epgDao;

  @Override
  public final DatabaseOpenHelper createOpenHelper(final DatabaseConfig config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new SchemaDelegate(this), "", "");
    final Context _context = config.context;
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, config.name, _openCallback, false, false);
    return config.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final TableInvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "playlists","channels","favorites","history","resume","epg_programmes","epg_alias","channels_staging","genius_map");
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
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
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelLoader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BackgroundModifiers.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EpgDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ChannelDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new ChannelDao(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public final HistoryDao2 historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao2(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public final EpgDao epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          final EpgDao _dao = new EpgDao();
          _dao.database = this;
          _dao.insertAdapter = new EntityAdapter(this, 5);
          _dao.deleteStatement = new PlaylistSqlStatement(this, 16);
          _dao.clearStatement = new PlaylistSqlStatement(this, 17);
          _epgDao = _dao;
        }
        return _epgDao;
      }
    }
  }

  @Override
  public final HistoryDao resumeDao() {
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      synchronized(this) {
        if(_resumeDao == null) {
          _resumeDao = new HistoryDao(this);
        }
        return _resumeDao;
      }
    }
  }

  @Override
  public final ChannelLoader favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new ChannelLoader(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public final ChannelDao2 channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao2(this);
        }
        return _channelDao;
      }
    }
  }
}
