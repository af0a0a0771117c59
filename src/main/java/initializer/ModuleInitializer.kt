package initializer

import app.im.NimInitializer

/**
 * The person module's standalone harness task: the IM set-up its homepage needs for chat rules
 * and the chat entry (the request headers come from UserModuleInit).
 */
class ModuleInitializer : NimInitializer()
