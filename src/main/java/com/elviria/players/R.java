package com.elviria.players;

public final class R {

    private R() {}

    public static final class array {
        public static int posiciones_jugador=2130903040;

        private array() {}
    }

    public static final class color {
        public static int accent_color=2131099673;
        public static int black=2131099682;
        public static int blue=2131099683;
        public static int bronze=2131099690;
        public static int color_disponible=2131099699;
        public static int color_dorado_1=2131099700;
        public static int color_dorado_2=2131099701;
        public static int color_dorado_3=2131099702;
        public static int color_no_disponible=2131099703;
        public static int gold=2131099761;
        public static int gray_dark=2131099762;
        public static int gray_light=2131099763;
        public static int plomo=2131100422;
        public static int plomo_claro=2131100423;
        public static int plomo_oscuro=2131100424;
        public static int primary_color=2131100425;
        public static int text_primary=2131100446;
        public static int text_secondary=2131100447;
        public static int white=2131100450;

        private color() {}
    }

    public static final class dimen {
        public static int fab_margin=2131165329;

        private dimen() {}
    }

    public static final class drawable {
        public static int ar=2131230840;
        public static int azul=2131230843;
        public static int azul_full=2131230844;
        public static int azul_marco_max=2131230845;
        public static int azul_max=2131230846;
        public static int azul_normal=2131230847;
        public static int baena=2131230848;
        public static int baseline_save_24=2131230849;
        public static int bg_spinner_dark=2131230850;
        public static int bronce=2131230851;
        public static int bronce_marco=2131230852;
        public static int bronce_marco_max=2131230853;
        public static int card_background=2131230862;
        public static int carta_dream_2026=2131230863;
        public static int circle_background=2131230864;
        public static int circle_background_alert=2131230865;
        public static int circle_background_grande=2131230866;
        public static int clasico=2131230867;
        public static int clasico_marco=2131230868;
        public static int clasico_marco_max=2131230869;
        public static int clasico_max=2131230870;
        public static int cobre_max=2131230871;
        public static int cuadrado_background=2131230891;
        public static int dls26_max=2131230897;
        public static int dls26_normal=2131230898;
        public static int estrella=2131230899;
        public static int estrella_azul=2131230900;
        public static int estrella_naranja=2131230901;
        public static int estrella_negra=2131230902;
        public static int estrella_transparente=2131230903;
        public static int estrella_verde=2131230904;
        public static int ic_add=2131230907;
        public static int ic_discord=2131230917;
        public static int ic_facebook=2131230918;
        public static int ic_instagram=2131230919;
        public static int ic_launcher_foregroun=2131230921;
        public static int ic_launcher_foreground=2131230922;
        public static int ic_tiktok=2131230931;
        public static int ic_youtube=2131230932;
        public static int marco_azul=2131230945;
        public static int marco_azul_full=2131230946;
        public static int marco_azul_l=2131230947;
        public static int marco_dls26_max=2131230948;
        public static int marco_dls26_normal=2131230949;
        public static int marco_full_dream_2026=2131230950;
        public static int marco_morado=2131230951;
        public static int marco_morado_full=2131230952;
        public static int marco_normal_dream_2026=2131230953;
        public static int marco_verde_max=2131230954;
        public static int marco_verde_normal=2131230955;
        public static int messi=2131230966;
        public static int morado_normal=2131230967;
        public static int oro=2131231019;
        public static int oro_leyenda=2131231020;
        public static int oro_marco=2131231021;
        public static int oro_marco_leyenda=2131231022;
        public static int paz=2131231023;
        public static int selector_bottom_nav_tint=2131231024;
        public static int stat_selected_bg=2131231025;
        public static int verde=2131231029;
        public static int verde_max=2131231030;

        private drawable() {}
    }

    public static final class font {
        public static int geometos=2131296256;

        private font() {}
    }

    public static final class id {
        public static int First2Fragment=2131361797;
        public static int FirstFragment=2131361798;
        public static int Second2Fragment=2131361806;
        public static int SecondFragment=2131361807;
        public static int aceleracion=2131361844;
        public static int action_First2Fragment_to_Second2Fragment=2131361848;
        public static int action_FirstFragment_to_SecondFragment=2131361849;
        public static int action_Second2Fragment_to_First2Fragment=2131361850;
        public static int action_SecondFragment_to_FirstFragment=2131361851;
        public static int action_settings=2131361868;
        public static int appBarLayout=2131361887;
        public static int bottomNavigationView=2131361902;
        public static int btnAgregarMonedas=2131361907;
        public static int btnAplicarFiltro=2131361908;
        public static int btnCerrar=2131361909;
        public static int btnCerrar1=2131361910;
        public static int btnContinue=2131361911;
        public static int btnFiltros=2131361912;
        public static int btnGuardar=2131361913;
        public static int btnLimpiarFiltro=2131361914;
        public static int btnMasGeneral=2131361915;
        public static int btnMenosGeneral=2131361916;
        public static int btnUpdate=2131361917;
        public static int btn_elegir_foto=2131361918;
        public static int btn_previsualizar=2131361919;
        public static int button_first=2131361921;
        public static int cardFacebook=2131361925;
        public static int cardInstagram=2131361926;
        public static int cardTikTok=2131361927;
        public static int cardWebsite=2131361928;
        public static int cardYouTube=2131361929;
        public static int coinContainer=2131361948;
        public static int con=2131361951;
        public static int contenedorBotones=2131361955;
        public static int disparoText=2131361989;
        public static int edtAceleracion=2131362006;
        public static int edtBuscar=2131362007;
        public static int edtControl=2131362008;
        public static int edtDisparo=2131362009;
        public static int edtEntrada=2131362010;
        public static int edtFondo=2131362011;
        public static int edtPase=2131362012;
        public static int edtPotencia=2131362013;
        public static int edtVelocidad=2131362014;
        public static int entrada=2131362021;
        public static int et_apellido=2131362023;
        public static int et_estatura=2131362024;
        public static int et_nombre=2131362025;
        public static int fonText=2131362042;
        public static int header=2131362056;
        public static int imgBandera=2131362072;
        public static int imgCarta=2131362073;
        public static int imgEstrella=2131362074;
        public static int imgEstrellaNegra=2131362075;
        public static int imgEstrellaTransparente=2131362076;
        public static int imgEstrella_azul=2131362077;
        public static int imgEstrella_naranja=2131362078;
        public static int imgEstrella_verde=2131362079;
        public static int imgJugador=2131362080;
        public static int imgJugadorEspecial=2131362081;
        public static int imgLogo=2131362082;
        public static int imgMarco=2131362083;
        public static int img_preview_foto=2131362084;
        public static int layoutImagenCarta=2131362097;
        public static int layout_tipo_especial=2131362098;
        public static int main=2131362111;
        public static int mi_card_view=2131362138;
        public static int nav_acercaDe=2131362172;
        public static int nav_comparar=2131362173;
        public static int nav_crear_cartas=2131362175;
        public static int nav_graph=2131362176;
        public static int nav_graph2=2131362177;
        public static int nav_host_fragment_content_main=2131362179;
        public static int nav_players=2131362180;
        public static int nav_teams=2131362181;
        public static int pase=2131362226;
        public static int pie=2131362232;
        public static int potencia=2131362236;
        public static int recyclerEquipos=2131362243;
        public static int recyclerJugadores=2131362244;
        public static int recyclerView=2131362245;
        public static int sb_aceleracion=2131362258;
        public static int sb_con=2131362259;
        public static int sb_disparo=2131362260;
        public static int sb_entrada=2131362261;
        public static int sb_fon=2131362262;
        public static int sb_pase=2131362263;
        public static int sb_potencia=2131362264;
        public static int sb_velocidad=2131362265;
        public static int scrollView=2131362271;
        public static int searchLayout=2131362273;
        public static int sp_nacionalidad=2131362304;
        public static int sp_pie=2131362305;
        public static int sp_posicion=2131362306;
        public static int sp_tipo_especial=2131362307;
        public static int sp_tipo_general=2131362308;
        public static int spinnerNacionalidad=2131362311;
        public static int spinnerPosicion=2131362312;
        public static int textview_first=2131362364;
        public static int toolbar=2131362370;
        public static int tv_aceleracion=2131362385;
        public static int tv_con=2131362386;
        public static int tv_disparo=2131362387;
        public static int tv_entrada=2131362388;
        public static int tv_fon=2131362389;
        public static int tv_label_disparo=2131362390;
        public static int tv_label_fon=2131362391;
        public static int tv_pase=2131362392;
        public static int tv_potencia=2131362393;
        public static int tv_velocidad=2131362394;
        public static int txtAceleracion=2131362395;
        public static int txtApellido=2131362396;
        public static int txtChangelog=2131362397;
        public static int txtCon=2131362398;
        public static int txtDisparo=2131362399;
        public static int txtDisparoMedia=2131362400;
        public static int txtEntrada=2131362401;
        public static int txtEstatura=2131362402;
        public static int txtFon=2131362403;
        public static int txtFonMedia=2131362404;
        public static int txtMedia=2131362405;
        public static int txtMediaL=2131362406;
        public static int txtMonedas=2131362407;
        public static int txtNacionalidad=2131362408;
        public static int txtNombre=2131362409;
        public static int txtNombreEquipo=2131362410;
        public static int txtPase=2131362411;
        public static int txtPie=2131362412;
        public static int txtPosicion=2131362413;
        public static int txtPotencia=2131362414;
        public static int txtTitle=2131362415;
        public static int txtTituloEquipo=2131362416;
        public static int txtVelocidad=2131362417;
        public static int txtVersion=2131362418;
        public static int velocidad=2131362424;

        private id() {}
    }

    public static final class layout {
        public static int activity_acerca_de=2131558428;
        public static int activity_comparar=2131558429;
        public static int activity_custom_card_creator=2131558430;
        public static int activity_jugadores_equipo=2131558431;
        public static int activity_main=2131558432;
        public static int activity_medias=2131558433;
        public static int activity_teams=2131558434;
        public static int bottom_sheet_filtros=2131558435;
        public static int content_custom_card_creator=2131558436;
        public static int content_main=2131558437;
        public static int dialog_carta_grande=2131558454;
        public static int dialog_update=2131558455;
        public static int fragment_first=2131558456;
        public static int fragment_first2=2131558457;
        public static int item_equipo=2131558460;
        public static int item_jugador=2131558461;
        public static int item_jugador_grande=2131558462;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu=2131689472;
        public static int menu_main=2131689473;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher=2131755008;
        public static int ic_launcher_round=2131755009;

        private mipmap() {}
    }

    public static final class navigation {
        public static int nav_graph=2131820544;
        public static int nav_graph2=2131820545;

        private navigation() {}
    }

    public static final class string {
        public static int action_settings=2132017180;
        public static int app_name=2132017182;
        public static int btn_mas=2132017190;
        public static int btn_menos=2132017191;
        public static int first_fragment_label=2132017227;
        public static int lorem_ipsum=2132017231;
        public static int next=2132017334;
        public static int previous=2132017340;
        public static int second_fragment_label=2132017345;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_Players=2132082808;
        public static int RoundedImageView=2132083013;
        public static int StatTextStyle=2132083093;
        public static int Theme_Players=2132083319;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules=2132213760;
        public static int data_extraction_rules=2132213761;

        private xml() {}
    }
}
