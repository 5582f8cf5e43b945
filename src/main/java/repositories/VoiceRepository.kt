/*
 * Only holds the VoiceDataSource given to it; it has no methods.
 */
package repositories

import datasource.VoiceDataSource

class VoiceRepository(val dataSource: VoiceDataSource)
