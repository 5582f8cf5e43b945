/*
 * Only carries the AppDao it was built with; it has no methods.
 */
package datasource

import dao.AppDao

class VoiceDataSource(val dao: AppDao)
