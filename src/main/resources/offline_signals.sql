CREATE TABLE offline_signal_statistics (statistic_name TEXT PRIMARY KEY, value INTEGER NOT NULL DEFAULT 0);
INSERT INTO offline_signal_statistics (statistic_name, value) VALUES ('total_requests', 0);
CREATE TABLE offline_signals (timestamp INTEGER NOT NULL, serialized_proto BLOB NOT NULL);
