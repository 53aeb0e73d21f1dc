// Stand-in backend: the pages of each feature.
package server;

final class Apis {

    static void register(StubServer server) {
        UserApi.register(server);
        MingLiApi.register(server);
        HelpApi.register(server);
        QiFuApi.register(server);
        AlmanacApi.register(server);
        CompassApi.register(server);
        BaZiApi.register(server);
        ShopApi.register(server);
        PayApi.register(server);
        SignsApi.register(server);
        SocialApi.register(server);
        VowApi.register(server);
        PersonApi.register(server);
    }
}
